package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * @Description 会员支付信息
 */
@Data
public class FscMemPayInfoPO implements Serializable {
    /**
     * 序列化ID号
     */
    private static final long serialVersionUID = 836412228729418858L;
    /**
     * 会员服务ID
     */
    private Long memId;

    /**
     * 会员服务项购买单id
     */
    private Long fscOrderId;

    /**
     * 会员等级ID
     */
    private Long memLevelId;

    /**
     * 会员等级名称
     */
    private String memLevelName;

    /**
     * 会员服务等级编码
     */
    private String memLevelCode;

    /**
     * 会员等级
     */
    private Integer memLevel;

    /**
     * 会员类型
     */
    private Integer memType;

    /**
     * 会员周期
     */
    private Integer memCycle;

    /**
     * 生效日期
     */
    private Date effDate;

    /**
     * 失效日期
     */
    private Date expDate;

    /**
     * 价格
     */
    private BigDecimal price;

    /**
     * 是否推送Fz
     */
    private Integer isPushFz;

    /**
     * 是否推送Zb
     */
    private Integer isPushZb;

    /**
     * 会员防伪申请时间
     */
    private Date memPreventTime;

    /**
     * 会员防伪码
     */
    private String memPreventCode;

    /**
     * 会员防伪销售记录id
     */
    private Long memPreventId;

    /**
     * 会员防伪申请是否通过
     */
    private Integer isPrevent;

    /**
     * 供应商编号（该会员是哪一家供应商)
     */
    private String supplierNo;

    /**
     * 预留字段1
     */
    private String ext1;

    /**
     * 预留字段2
     */
    private String ext2;

    /**
     * 预留字段3
     */
    private String ext3;

    /**
     * 供应商编码
     */
    private String supplierCode;

    /**
     * 推送Fz失败原因
     */
    private String pushFzFailedReason;

    /**
     * 推送Zb失败原因
     */
    private String pushZbFailedReason;
}
