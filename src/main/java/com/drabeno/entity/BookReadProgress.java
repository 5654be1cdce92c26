/*
 * Stores a reading position for one book under the "bookReadProgress" table annotation: the book
 * id, the chapter id, the reading time, and the begin and end offsets within the chapter buffer.
 */
package com.drabeno.entity;

import com.drabeno.basic.DrabenoEntity;

@DrabenoEntity.TableInfo(tableName = "bookReadProgress")
public class BookReadProgress  extends DrabenoEntity{
	private static final long serialVersionUID = 1L;
    /**
     * 书籍id
     */
    @FieldInfo(fieldName = "bid")
	public int bid;
	/**
	 * 章节id
	 */
	@FieldInfo(fieldName = "chapterId")
	public int chapterId;
	/*
	 * 书籍阅读时间
	 */
	@FieldInfo(fieldName = "readerTime")
	public int readerTime;
	/**
     * 书籍中的开始位置
     */
    @FieldInfo(fieldName = "readerChapterBuffBegin")
    public int readerChapterBuffBegin;
    /**
     * 书籍中的结束位置
     */
    @FieldInfo(fieldName = "readerChapterBuffEnd")
    public int readerChapterBuffEnd;
}
