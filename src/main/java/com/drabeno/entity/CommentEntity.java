package com.drabeno.entity;

import com.drabeno.basic.DrabenoEntity;

/**
 * 书籍评论官实体类
 *
 */
public class CommentEntity extends DrabenoEntity {

    /**
     * 序列化
     */
    private static final long serialVersionUID = 1L;
    /**
     * 评论标题
     */
    public String title;
    /**
     * 评论内容
     */

    public String content;
    /**
     * 评论浏览量
     */
    public long size;
    /**
     * 书籍关联id
     */
    public int bid;
    /**
     * 评论人id
     */
    public int uid;
    /**
     * 评论人昵称
     */
    public String username;
    /**
     * 评论时间戳
     */
    public long posttime;
    /**
     * 开始值
     */
    public int start;
    /**
     * 数量
     */
    public int num;
}
