package com.drabeno.entity;

import com.drabeno.basic.DrabenoEntity;

import org.json.JSONObject;

/**
 * 书签实体类
 *
 */
@DrabenoEntity.TableInfo(tableName = "BookMarkEntity")
public class BookMarkEntity extends DrabenoEntity {
    /**
     * 序列化
     */
    private static final long serialVersionUID = 1L;

    /**
     * 书籍id
     */
    @DrabenoEntity.FieldInfo(fieldName = "bid")
    public int bid;
    /**
     * 章节id
     */
    @DrabenoEntity.FieldInfo(fieldName = "chapterId")
    public int chapterId;

    /***
     * 时间戳
     */
    @DrabenoEntity.FieldInfo(fieldName = "time")
    public String time;

	/**
	 * 书籍中的开始位置
	 */
    @DrabenoEntity.FieldInfo(fieldName = "readerChapterBuffBegin")
    public int readerChapterBuffBegin;
    /**
     * 书籍中的结束位置
     */
    @DrabenoEntity.FieldInfo(fieldName = "readerChapterBuffEnd")
    public int readerChapterBuffEnd;
    /**
     * 书签名称
     */
    @DrabenoEntity.FieldInfo(fieldName = "bookMarkName")
    public String bookMarkName;
    /**
     * 章节名称
     */
    @DrabenoEntity.FieldInfo(fieldName = "chapterName")
    public String chapterName;
    /**
     * Builds a bookmark from a JSON object through the DrabenoEntity constructor; no field is set
     * here.
     */
    public BookMarkEntity(JSONObject jsonObject) {
        super(jsonObject);
    }
    /**
     * Empty bookmark: the ints start at 0 and the strings at null until set.
     */
    public BookMarkEntity(){}
}
