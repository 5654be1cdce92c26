/*
 * Describes one slide under the "SliderEntity" table annotation: its picture and link addresses
 * plus the name and bid of a book, all tagged through DrabenoEntity.FieldInfo.
 */
package com.drabeno.entity;

import com.drabeno.basic.DrabenoEntity;

import org.json.JSONObject;

@DrabenoEntity.TableInfo(tableName = "SliderEntity")
public class SliderEntity extends DrabenoEntity {

    private static final long serialVersionUID = 1L;
    /*
     * 广告图片地址
     */
    @DrabenoEntity.FieldInfo(fieldName = "slide")
    public String slide;
    /*
     * 广告跳转地址
     */
    @DrabenoEntity.FieldInfo(fieldName = "advurl")
    public String advurl;
    /*
     * 书籍名称
     */
    @DrabenoEntity.FieldInfo(fieldName = "bookname")
    public String bookname;
    /*
     * 书籍编号
     */
    @DrabenoEntity.FieldInfo(fieldName = "bid")
    public int bid;

    /**
     * Field values come from the DrabenoEntity constructor.
     */
    public SliderEntity(JSONObject jsonObject) {
        super(jsonObject);
    }

    /**
     * Leaves the strings null and bid 0.
     */
    public SliderEntity() {
    }
}
