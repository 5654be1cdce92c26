/*
 * Holds one system message with no table annotation: its title, content, sort and ctime as
 * strings, an int id, and the plain int fields start and num.
 */
package com.drabeno.entity;

import com.drabeno.basic.DrabenoEntity;

/**
 * 系统消息实体类
 *
 */
public class NewsEntity extends DrabenoEntity {

    /**
     * 序列化
     */
    private static final long serialVersionUID = 1L;

    /**
     * 消息标题
     */
    public String system_title;
    /**
     * 消息内容
     */
    public String system_content;
    /**
     * 消息类型
     */
    public String system_sort;
    /**
     * 消息时间戳
     */
    public String system_ctime;

    /**
     * 消息id
     */
    public int id;
    public int start;
    public int num;
}
