package com.drabeno.entity;

import com.drabeno.basic.DrabenoEntity;

import org.json.JSONObject;

/**
 * 广告实体类
 *
 */

@DrabenoEntity.TableInfo(tableName = "AdvEntity")
public class AdvEntity extends DrabenoEntity {
    /**
     * 序列化
     */
    private static final long serialVersionUID = 1L;
    /**
     * json数据即图片地址
     */
    @DrabenoEntity.FieldInfo(fieldName = "adv_pic")
    public String adv_pic;
    /**
     * 广告可能跳转的地址
     */
    @DrabenoEntity.FieldInfo(fieldName = "adv_url")
    public String adv_url;

    /**
     * 广告的创建时间
     */
    @DrabenoEntity.FieldInfo(fieldName = "adv_ctime")
    public int adv_ctime;
    /**
     * 广告的积分价格
     */
    @DrabenoEntity.FieldInfo(fieldName = "adv_integrale")
    public int adv_integrale;
    /***
     * 广告类型
     */
    @DrabenoEntity.FieldInfo(fieldName = "adv_type")
    public String adv_type;
    /**
     * 广告的优先级
     */
    @DrabenoEntity.FieldInfo(fieldName = "adv_sort")
    public int adv_sort;
    /**
     * 广告的标题
     */
    @DrabenoEntity.FieldInfo(fieldName = "adv_title")
    public String adv_title;
    /**
     * Unlike the fields above, start and num carry no FieldInfo annotation, so they declare no
     * column of their own.
     */
    public int start;
    public int num;

    /**
     * Building from JSON is left to the DrabenoEntity constructor; this class adds no parsing of
     * its own.
     */
    public AdvEntity(JSONObject jsonObject) {
        super(jsonObject);
    }

    public AdvEntity() {
    }

}
