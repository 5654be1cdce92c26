/*
 * Describes one book as it is listed and as it is kept on a shelf, all under the "books" table
 * annotation. It holds catalog data (name, author, cover, intro and counts), purchase and download
 * flags, and the saved reading position. Its chaptersList field links the book to
 * BookChaptersEntity rows, and DrabenoEntityCollection.fetchData looks up outerType rows for
 * fields like it. The slide field carries no FieldInfo tag, unlike its neighbours.
 */
package com.drabeno.entity;

import com.drabeno.basic.DrabenoEntity;

import org.json.JSONObject;

@DrabenoEntity.TableInfo(tableName = "books")
public class BookStownEntity extends DrabenoEntity {

    private static final long serialVersionUID = 1L;
    /*
     * 书籍编号
     */
    @DrabenoEntity.FieldInfo(fieldName = "bid")
    public int bid;
    /*
     * 书籍类型
     */
    @DrabenoEntity.FieldInfo(fieldName = "typeid")
    public int typeid;
    /*
     * 书籍名称
     */
    @DrabenoEntity.FieldInfo(fieldName = "bookname")
    public String bookname;
    /*
     * 书籍作者
     */
    @DrabenoEntity.FieldInfo(fieldName = "author")
    public String author;
    /*
     * 书籍封面地址
     */
    @DrabenoEntity.FieldInfo(fieldName = "pic")
    public String pic;
    /*
     * 书籍简介
     */
    @DrabenoEntity.FieldInfo(fieldName = "intro")
    public String intro;
    /*
     * 书籍最新的章节
     */
    @DrabenoEntity.FieldInfo(fieldName = "lastchapter")
    public String lastchapter;
    /*
     * 书籍章节数
     */
    @DrabenoEntity.FieldInfo(fieldName = "chapters")
    public int chapters;
    @DrabenoEntity.FieldInfo(fieldName = "size")
    public long size;
    @DrabenoEntity.FieldInfo(fieldName = "ctime")
    public long ctime;
    @DrabenoEntity.FieldInfo(fieldName = "lastupdate")
    public int lastupdate;
    /*
     * 书籍热度
     */
    @DrabenoEntity.FieldInfo(fieldName = "allvisit")
    public int allvisit;
    @DrabenoEntity.FieldInfo(fieldName = "freenum")
    public int freenum;
    /*
     * 书籍轮播图
     */
    public String slide;
    @DrabenoEntity.FieldInfo(fieldName = "addshelf_count")
    public int addshelf_count;
    @DrabenoEntity.FieldInfo(fieldName = "coin")
    public int coin;
    @DrabenoEntity.FieldInfo(fieldName = "cancel_addshelf_count")
    public int cancel_addshelf_count;
    @DrabenoEntity.FieldInfo(fieldName = "fullflag")
    public int fullflag;
    @DrabenoEntity.FieldInfo(fieldName = "isbuy")
    public int isbuy;
    /*
     * 小说的当前阅读的位置
     */
    @DrabenoEntity.FieldInfo(fieldName = "chapterId")
    public int chapterId;
    /**
     * Declared as a String here, whereas BookReadProgress keeps readerTime as an int.
     */
    @DrabenoEntity.FieldInfo(fieldName = "readerTime")
    public String readerTime;
    /**
     * These begin and end offsets pair with the fields of the same name in BookReadProgress and
     * BookMarkEntity.
     */
    @DrabenoEntity.FieldInfo(fieldName = "readerChapterBuffBegin")
    public int readerChapterBuffBegin;
    @DrabenoEntity.FieldInfo(fieldName = "readerChapterBuffEnd")
    public int readerChapterBuffEnd;
    /** 判断书籍是否已经下载 **/
    @DrabenoEntity.FieldInfo(fieldName = "isdown")
    public int isdown;
    @DrabenoEntity.FieldInfo(fieldName = "isAdd")
    public int isAdd;
    /**
     * Java runs this initializer after super(jsonObject) returns, so every new instance holds an
     * empty collection at this point whichever constructor is used. It stays empty until fetchData
     * or add fills it.
     */
    @FieldInfo(innerKey = "bid", outerType = BookChaptersEntity.class, isParent = true)
    public DrabenoEntityCollection<BookChaptersEntity> chaptersList = new DrabenoEntityCollection<BookChaptersEntity>();

    /**
     * Field values come from the DrabenoEntity constructor; nothing is set in this class.
     */
    public BookStownEntity(JSONObject jsonObject) {
        super(jsonObject);
    }

    /**
     * Leaves every field at its Java default, 0 or null, with chaptersList empty.
     */
    public BookStownEntity() {
    }
}
