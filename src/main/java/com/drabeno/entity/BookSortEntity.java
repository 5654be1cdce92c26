package com.drabeno.entity;

import com.drabeno.basic.DrabenoEntity;

import org.json.JSONArray;

/**
 * 小说分类实体类
 *
 *
 */
public class BookSortEntity extends DrabenoEntity {
    /**
     * 序列化
     */
    private static final long serialVersionUID = 1L;
    /**
     * 小说分类的标题
     */
    public String typename;
    /**
     * 小说分类的id
     */
    public int tid;
    /**
     * 书籍对象
     */
    public JSONArray books;
}
