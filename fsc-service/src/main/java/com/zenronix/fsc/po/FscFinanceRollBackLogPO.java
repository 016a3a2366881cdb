/*
 * Serializable holder for a finance roll-back log row: the object it concerns, type, processing
 * status, pushed and returned messages, failure reason, run count and spare text fields, plus time
 * ranges and a status list; Lombok @Data generates its accessors.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * @Description 财务回退日志表
 **/
@Data
public class FscFinanceRollBackLogPO implements Serializable {

    private static final long serialVersionUID = -6784576723971887256L;

    /**
     * 主键ID
     */
    private Long id;

    /**
     * 对象ID
     */
    private Long objectId;

    /**
     * 对象编号
     */
    private String objectNo;


    /**
     * 类型
     */
    private Integer type;

    /**
     * 处理状态
     */
    private Integer dealStatus;

    /**
     * 推送报文
     */
    private String pushData;

    /**
     * 返回报文
     */
    private String respData;

    /**
     * 创建时间
     */
    private Date createTime;
    private Date createTimeStart;
    private Date createTimeEnd;

    /**
     * 更新时间
     */
    private Date updateTime;
    private Date updateTimeStart;
    private Date updateTimeEnd;

    /**
     * 失败原因
     */
    private String failReason;

    /**
     * 扩展字段1
     */
    private String ext1;

    /**
     * 扩展字段2
     */
    private String ext2;

    /**
     * 扩展字段3
     */
    private String ext3;

    private String orderBy;

    /**
     * 请求次数
     */
    private Integer runCount;

    List<Integer> statusList;
}
