/*
 * Saves SecLine objects into the store in one put spread over four native collect calls, using
 * property ids read from SecLine_. The first call carries PUT_FLAG_FIRST and four strings. The
 * next two carry three strings and twelve ints with flag 0. The last carries PUT_FLAG_COMPLETE
 * with entity.id and the remaining four ints, and returns the id the store kept, which is then
 * stored back on the entity. The nested Factory is how the store creates these cursors for a
 * transaction.
 */
package com.veldalor.bravonix.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class SecLineCursor extends Cursor<SecLine> {

    private static final SecLine_.SecLineIdGetter ID_GETTER = SecLine_.__ID_GETTER;

    /**
     * Each id is read from SecLine_ when the class loads, and the ids are not the ordinals. For
     * example, __ID_white is 21 while white sits at ordinal 18.
     */
    private final static int __ID_pkg = SecLine_.pkg.id;
    private final static int __ID_cls = SecLine_.cls.id;
    private final static int __ID_words = SecLine_.words.id;
    private final static int __ID_withSpaces = SecLine_.withSpaces.id;
    private final static int __ID_needTwice = SecLine_.needTwice.id;
    private final static int __ID_exact = SecLine_.exact.id;
    private final static int __ID_shopping = SecLine_.shopping.id;
    private final static int __ID_news = SecLine_.news.id;
    private final static int __ID_level_kp = SecLine_.level_kp.id;
    private final static int __ID_level_magen = SecLine_.level_magen.id;
    private final static int __ID_level_type = SecLine_.level_type.id;
    private final static int __ID_white = SecLine_.white.id;
    private final static int __ID_text = SecLine_.text.id;
    private final static int __ID_web = SecLine_.web.id;
    private final static int __ID_Is10MinBlock = SecLine_.Is10MinBlock.id;
    private final static int __ID_special_block = SecLine_.special_block.id;
    private final static int __ID_screen = SecLine_.screen.id;
    private final static int __ID_to_search = SecLine_.to_search.id;
    private final static int __ID_id_user = SecLine_.id_user.id;
    private final static int __ID_type_event = SecLine_.type_event.id;
    private final static int __ID_block_msg = SecLine_.block_msg.id;
    private final static int __ID_auto_click = SecLine_.auto_click.id;
    private final static int __ID_toChrome = SecLine_.toChrome.id;

    public SecLineCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
        super(tx, cursorHandle, SecLine_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(SecLine entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(SecLine entity) {
        String pkg = entity.pkg;
        // Id 0 marks a slot as unused, so null strings are skipped rather than stored. The same
        // pattern guards every string below.
        int __id1 = pkg != null ? __ID_pkg : 0;
        String cls = entity.cls;
        int __id2 = cls != null ? __ID_cls : 0;
        String words = entity.words;
        int __id3 = words != null ? __ID_words : 0;
        String id_user = entity.id_user;
        int __id15 = id_user != null ? __ID_id_user : 0;
        // Must be the first call of the put: PUT_FLAG_FIRST starts the record, and the key 0 has
        // no effect until the completing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, pkg, __id2, cls, __id3, words, __id15, id_user);

        String type_event = entity.type_event;
        int __id16 = type_event != null ? __ID_type_event : 0;
        String block_msg = entity.block_msg;
        int __id17 = block_msg != null ? __ID_block_msg : 0;
        String auto_click = entity.auto_click;
        int __id18 = auto_click != null ? __ID_auto_click : 0;
        // Middle calls pass flag 0 and key 0 and only add values to the record in progress. The
        // ints fill the long and int slots alike, since an int widens to long without loss. The
        // fourth string slot is unused here.
        collect313311(cursor, 0, 0,
                __id16, type_event, __id17, block_msg, __id18, auto_click, 0, null,
                __ID_level_kp, entity.level_kp,
                __ID_level_magen, entity.level_magen,
                __ID_level_type, entity.level_type,
                __ID_web, entity.web,
                __ID_text, entity.text,
                __ID_exact, entity.exact,
                0, 0.0F,
                0, 0.0);

        // Carries only ints, so all four string slots have id 0.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __ID_withSpaces, entity.withSpaces,
                __ID_needTwice, entity.needTwice,
                __ID_shopping, entity.shopping,
                __ID_news, entity.news,
                __ID_screen, entity.screen,
                __ID_toChrome, entity.toChrome,
                0, 0.0F,
                0, 0.0);

        // Must stay last: PUT_FLAG_COMPLETE writes the collected values under entity.id, where 0
        // asks the store for a new id, and returns the id used. A field left out of every call is
        // not written.
        long __assignedId = collect004000(cursor, entity.id, PUT_FLAG_COMPLETE,
                __ID_Is10MinBlock, entity.Is10MinBlock,
                __ID_special_block, entity.special_block,
                __ID_white, entity.white,
                __ID_to_search, entity.to_search);

        // Without this, a second put of the same object would insert a new record instead of
        // updating the first.
        entity.id = __assignedId;
        return __assignedId;
    }

    public static final class Factory implements CursorFactory<SecLine> {
        @Override
        public Cursor<SecLine> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new SecLineCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

}
