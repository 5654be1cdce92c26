/*
 * Holds one goods redemption record under the "GoodsRecordEntity" table annotation: the contact
 * phone, address and applicant name, the goods name, the redemption code, the state and the point
 * price. It also holds the gid, uid and ctime numbers, plus start and num fields that carry no
 * FieldInfo tag.
 */
package com.drabeno.entity;

import com.drabeno.basic.DrabenoEntity;

import org.json.JSONObject;

/**
 * 兑换码接收数据实体类
 *
 */
@DrabenoEntity.TableInfo(tableName = "GoodsRecordEntity")
public class GoodsRecordEntity extends DrabenoEntity {

    /**
     * 序列化id
     */
    private static final long serialVersionUID = 1L;
    /**
     * 手机号码
     */
    @DrabenoEntity.FieldInfo(fieldName = "phone")
    public String phone;
    /**
     * 地址
     */
    @DrabenoEntity.FieldInfo(fieldName = "address")
    public String address;
    /**
     * 商品的名字
     */
    @DrabenoEntity.FieldInfo(fieldName = "name")
    public String name;
    /**
     * 兑换码
     */
    @DrabenoEntity.FieldInfo(fieldName = "result")
    public String result;
    /**
     * 申请人
     */
    @DrabenoEntity.FieldInfo(fieldName = "realname")
    public String realname;
    /**
     * 状态
     */
    @DrabenoEntity.FieldInfo(fieldName = "state")
    public int state;
    /**
     * 积分
     */
    @DrabenoEntity.FieldInfo(fieldName = "price")
    public int price;

    /**
     * gid and uid are plain ints tagged like the other fields; nothing in this class links them to
     * GoodsEntity or UserEntity.
     */
    @DrabenoEntity.FieldInfo(fieldName = "gid")
    public int gid;
    @DrabenoEntity.FieldInfo(fieldName = "uid")
    public int uid;
    @DrabenoEntity.FieldInfo(fieldName = "ctime")
    public int ctime;
    /**
     * 为网络请求
     */
    public int start;
    public int num;

    /**
     * Field values come from the DrabenoEntity constructor; nothing is parsed here.
     */
    public GoodsRecordEntity(JSONObject jsonObject) {
        super(jsonObject);
    }
    
    /**
     * Leaves the strings null and the numbers 0.
     */
    public GoodsRecordEntity() {
	}

}
