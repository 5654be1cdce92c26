package com.drabeno.entity;

import com.drabeno.basic.DrabenoEntity;

/**
 * 关键字实体类
 *
 */
public class KeyWordEntity extends DrabenoEntity {
    /**
     * 序列化
     */
    private static final long serialVersionUID = 1L;

    /**
     * 关键字描述
     */
    public String keywords;
    /**
     * 关键字数量
     */
    public int count;
}
