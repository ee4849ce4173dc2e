/*
 * Writes WebWords objects into the ObjectBox store. Property ids are cached once from WebWords_,
 * and the Factory creates a cursor per transaction. put splits one entity over two native calls
 * that must run in order: the first opens the row with words and six int fields, and the second
 * adds needTwice and text, completes the row and returns the id that is then stored on the entity.
 */
package com.veldalor.bravonix.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for entity class WebWords.
 */
public final class WebWordsCursor extends Cursor<WebWords> {
    private static final WebWords_.WebWordsIdGetter ID_GETTER = WebWords_.__ID_GETTER;
    private static final int __ID_words = WebWords_.words.id;
    private static final int __ID_allClasses = WebWords_.allClasses.id;
    private static final int __ID_exact = WebWords_.exact.id;
    private static final int __ID_withSpaces = WebWords_.withSpaces.id;
    private static final int __ID_whiteWord = WebWords_.whiteWord.id;
    private static final int __ID_shopping = WebWords_.shopping.id;
    private static final int __ID_news = WebWords_.news.id;
    private static final int __ID_needTwice = WebWords_.needTwice.id;
    private static final int __ID_text = WebWords_.text.id;

    public long getId(WebWords entity) {
        return ID_GETTER.getId(entity);
    }

    public WebWordsCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, WebWords_.__INSTANCE, boxStore);
    }

    @Override
    public final long put(WebWords entity) {
        String words = entity.words;
        // A null words value is sent with id 0 rather than its property id.
        int __id2 = words != null ? __ID_words : 0;
        // First of two chained native calls: it passes id 0 and flag 1 and carries words with the
        // first five boolean flags, so the row is not finished yet.
        collect313311(this.cursor, 0, PUT_FLAG_FIRST, __id2, words, 0, null, 0, null, 0, null, __ID_allClasses, entity.allClasses, __ID_exact, entity.exact, __ID_withSpaces, entity.withSpaces,
                __ID_whiteWord, entity.whiteWord, __ID_shopping, entity.shopping, __ID_news, entity.news, 0, 0, 0, 0);
        // This call passes the entity's own id, so an id of 0 gets a newly assigned one. It must
        // come second because only it carries the complete flag and returns the id.
        long __assignedId = collect004000(this.cursor, entity.id, PUT_FLAG_COMPLETE, __ID_needTwice, entity.needTwice, __ID_text, entity.text, 0, 0, 0, 0);
        entity.id = __assignedId;
        return __assignedId;
    }

    public static final class Factory implements CursorFactory<WebWords> {
        @Override
        public Cursor<WebWords> createCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
            return new WebWordsCursor(tx, rawCursor, boxStore);
        }
    }
}
