/*
 * Describes one downloadable item under the "SoftEntity" table annotation: an int id plus picture,
 * name and download address strings, each tagged with the same fieldName and jsonName. The class
 * declares no constructor, so only the implicit no-argument one exists.
 */
package com.drabeno.entity;

import com.drabeno.basic.DrabenoEntity;

/**
 * 版本升级实体类
 *
 */
@DrabenoEntity.TableInfo(tableName = "SoftEntity")
public class SoftEntity extends DrabenoEntity {

    private static final long serialVersionUID = 1L;
    /**
     * 资源id
     */
    @DrabenoEntity.FieldInfo(fieldName = "id", jsonName = "id")
    public int id;
    /**
     * 图片地址
     */
    @DrabenoEntity.FieldInfo(fieldName = "pic", jsonName = "pic")
    public String pic;
    /**
     * 标题
     */
    @DrabenoEntity.FieldInfo(fieldName = "name", jsonName = "name")
    public String name;
    /**
     * url地址
     */
    @DrabenoEntity.FieldInfo(fieldName = "download", jsonName = "download")
    public String download;
}
