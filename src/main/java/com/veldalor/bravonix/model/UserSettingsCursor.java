/*
 * Writes a UserSettings object into ObjectBox by pushing its fields through a chain of native
 * collect calls on the cursor handle. Each value is tagged with its property id taken from
 * UserSettings_, so the write depends on those ids, not on field order. The first call opens the
 * put with PUT_FLAG_FIRST, the middle ones add values, and the last closes it with
 * PUT_FLAG_COMPLETE and yields the stored id.
 */
package com.veldalor.bravonix.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "UserSettings". Implements the DAO layer.
 *
 * Note that this is a low-level class: usually you should use the {@link UserSettings_} class to
 * perform queries and put operations.
 */
public final class UserSettingsCursor extends Cursor<UserSettings> {
  /**
   * Property ids are copied into static ints once at class load; for example, chrome_search
   * resolves to 26, not to its position.
   */
  private static final int __ID_logo = UserSettings_.logo.id;
  private static final int __ID_active_chrome = UserSettings_.active_chrome.id;
  private static final int __ID_chrome_search = UserSettings_.chrome_search.id;
  private static final int __ID_active = UserSettings_.active.id;
  private static final int __ID_level = UserSettings_.level.id;
  private static final int __ID_logs = UserSettings_.logs.id;
  private static final int __ID_disable_launcher = UserSettings_.disable_launcher.id;
  private static final int __ID_date = UserSettings_.date.id;
  private static final int __ID_date_chrome = UserSettings_.date_chrome.id;
  private static final int __ID_name = UserSettings_.name.id;
  private static final int __ID_phone = UserSettings_.phone.id;
  private static final int __ID_address = UserSettings_.address.id;
  private static final int __ID_level_1 = UserSettings_.level_1.id;
  private static final int __ID_level_2 = UserSettings_.level_2.id;
  private static final int __ID_level_3 = UserSettings_.level_3.id;
  private static final int __ID_level_4 = UserSettings_.level_4.id;
  private static final int __ID_level_5 = UserSettings_.level_5.id;
  private static final int __ID_level_6 = UserSettings_.level_6.id;
  private static final int __ID_level_7 = UserSettings_.level_7.id;
  private static final int __ID_level_8 = UserSettings_.level_8.id;
  private static final int __ID_level_9 = UserSettings_.level_9.id;
  private static final int __ID_knoxOn = UserSettings_.knoxOn.id;
  private static final int __ID_SafeSearchStart = UserSettings_.SafeSearchStart.id;
  private static final int __ID_SafeSearchMiddle = UserSettings_.SafeSearchMiddle.id;
  private static final int __ID_SafeSearchEnd = UserSettings_.SafeSearchEnd.id;


  private static final UserSettings_.UserSettingsIdGetter ID_GETTER = UserSettings_.__ID_GETTER;

  /** Writes all properties in several batches; the last call completes the put and returns the id. */
  @Override
  public long put(UserSettings entity) {
    String date = entity.date;
    // A null string gets id 0, so its slot is skipped instead of written; the ints below are
    // always passed with real ids.
    int __id8 = date != null ? __ID_date : 0;
    String date_chrome = entity.date_chrome;
    int __id27 = date_chrome != null ? __ID_date_chrome : 0;
    String name = entity.name;
    int __id9 = name != null ? __ID_name : 0;
    String phone = entity.phone;
    int __id10 = phone != null ? __ID_phone : 0;
    // Carries the four strings date, date_chrome, name and phone. The key argument is 0 because
    // only the final call uses it.
    collect400000(cursor, 0, PUT_FLAG_FIRST, __id8, date, __id27, date_chrome, __id9, name, __id10, phone);
    String address = entity.address;
    int __id11 = address != null ? __ID_address : 0;
    String SafeSearchStart = entity.SafeSearchStart;
    int __id23 = SafeSearchStart != null ? __ID_SafeSearchStart : 0;
    String SafeSearchMiddle = entity.SafeSearchMiddle;
    int __id24 = SafeSearchMiddle != null ? __ID_SafeSearchMiddle : 0;
    String SafeSearchEnd = entity.SafeSearchEnd;
    int __id25 = SafeSearchEnd != null ? __ID_SafeSearchEnd : 0;
    collect400000(cursor, 0, 0,
        __id11, address, __id23, SafeSearchStart, __id24, SafeSearchMiddle, __id25, SafeSearchEnd);
    // The four leading 0/null pairs fill the string and byte-array slots of this form. Six ints
    // then go in, and the last two pairs are left empty.
    collect313311(cursor, 0, 0,
        0, null, 0, null, 0, null, 0, null,
        __ID_logo, entity.logo,
        __ID_active_chrome, entity.active_chrome,
        __ID_chrome_search, entity.chrome_search,
        __ID_active, entity.active,
        __ID_level, entity.level,
        __ID_logs, entity.logs,
        0, 0,
        0, 0);
    collect313311(cursor, 0, 0,
        0, null, 0, null, 0, null, 0, null,
        __ID_disable_launcher, entity.disable_launcher,
        __ID_level_1, entity.level_1,
        __ID_level_2, entity.level_2,
        __ID_level_3, entity.level_3,
        __ID_level_4, entity.level_4,
        __ID_level_5, entity.level_5,
        0, 0,
        0, 0);
    // Passes entity.id as the key: 0 lets ObjectBox assign a new id, and any other value
    // overwrites that object. The result is stored back into entity.id, so a second put updates
    // the same row. Across the five calls, all 25 non-id properties are written once.
    return entity.id = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE,
        0, null, 0, null, 0, null, 0, null,
        __ID_level_6, entity.level_6,
        __ID_level_7, entity.level_7,
        __ID_level_8, entity.level_8,
        __ID_level_9, entity.level_9,
        __ID_knoxOn, entity.knoxOn,
        0, 0,
        0, 0,
        0, 0);
  }

  /**
   * Delegates to the shared id getter, which reads the entity's id field.
   */
  @Override
  public final long getId(UserSettings entity) {
    return ID_GETTER.getId(entity);
  }

  public UserSettingsCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, UserSettings_.__INSTANCE, boxStore);
  }

  /**
   * Referenced by UserSettings_.__CURSOR_FACTORY so ObjectBox can open cursors for this entity.
   */
  public static final class Factory implements CursorFactory<UserSettings> {
    @Override
    public Cursor<UserSettings> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new UserSettingsCursor(tx, cursor, boxStore);
    }
  }
}
