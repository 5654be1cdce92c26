/*
 * Holds one chapter record of a book under the "chapters" table annotation: the owning book's bid,
 * the chapter id, name, type, order and size, and either inline content or a content address, each
 * tagged with a DrabenoEntity.FieldInfo name.
 */
package com.drabeno.entity;

import com.drabeno.basic.DrabenoEntity;

@DrabenoEntity.TableInfo(tableName = "chapters")
public class BookChaptersEntity extends DrabenoEntity {

    private static final long serialVersionUID = 1L;
    /**
     * BookStownEntity.chaptersList names "bid" as its innerKey and this class as its outerType.
     */
    @DrabenoEntity.FieldInfo(fieldName = "bid")
    public int bid;
    @DrabenoEntity.FieldInfo(fieldName = "chaptername")
    public String chaptername;
    @DrabenoEntity.FieldInfo(fieldName = "chapterid")
    public long chapterid;
    @DrabenoEntity.FieldInfo(fieldName = "chaptertype")
    public int chaptertype;
    @DrabenoEntity.FieldInfo(fieldName = "chapterorder")
    public String chapterorder;
    /**
     * The only field in this class that sets fieldType, here to FieldType.Text.
     */
    @DrabenoEntity.FieldInfo(fieldName = "content", fieldType = FieldType.Text)
    public String content;
    @DrabenoEntity.FieldInfo(fieldName = "contenturl")
    public String contenturl;
    @DrabenoEntity.FieldInfo(fieldName = "size")
    public long size;
}
