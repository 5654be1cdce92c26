/*
 * Describes one redeemable goods item under the "GoodsEntity" table annotation: its picture, name,
 * point cost, creation time, sort value and redeemed count. It also has start and num fields,
 * which carry no FieldInfo tag.
 */
package com.drabeno.entity;

import com.drabeno.basic.DrabenoEntity;

import org.json.JSONObject;

/**
 * 兑换码实体类
 *
 */
@DrabenoEntity.TableInfo(tableName = "GoodsEntity")
public class GoodsEntity extends DrabenoEntity {

    /**
     * 序列化id
     */
    private static final long serialVersionUID = 1L;
    /**
     * 商品的图片
     */
    @DrabenoEntity.FieldInfo(fieldName = "goods_pic")
    public String goods_pic;
    /**
     * 商品的名字
     */
    @DrabenoEntity.FieldInfo(fieldName = "goods_name")
    public String goods_name;
    /**
     * 商品的积分
     */
    @DrabenoEntity.FieldInfo(fieldName = "goods_integral")
    public int goods_integral;
    /**
     * 商品的日期
     */
    @DrabenoEntity.FieldInfo(fieldName = "goods_ctime")
    public int goods_ctime;
    @DrabenoEntity.FieldInfo(fieldName = "goods_sort")
    public int goods_sort;
    /**
     * 兑换量
     */
    @DrabenoEntity.FieldInfo(fieldName = "goods_number")
    public int goods_number;
    /**
     * 用于网络请求
     */
    public int start;
    /**
     * Like start, num has no FieldInfo tag and stays 0 unless a caller sets it.
     */
    public int num;

    /**
     * Field values come from the DrabenoEntity constructor.
     */
    public GoodsEntity(JSONObject jsonObject) {
        super(jsonObject);
    }
    
    /**
     * Leaves every field at its Java default, 0 or null, for callers that fill the fields by hand.
     */
    public GoodsEntity() {
	}

}
