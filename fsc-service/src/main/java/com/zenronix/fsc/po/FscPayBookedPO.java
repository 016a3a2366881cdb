/*
 * Holds one pay-booking record's account, organization, business, order and balance values, each
 * nullable, together with start/end date bounds, an orderBy text and list or set counterparts of
 * several single fields, such as busiCategoryList beside busiCategory and busiOrderIdList beside
 * busiOrderId. Lombok generates every accessor, equality and the string form from the field list,
 * so adding a field changes all of them at once. No method holds logic, and no field checks its
 * value or relates to another, so keeping the start and end bounds consistent is left to whoever
 * fills the object.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class FscPayBookedPO implements Serializable{
    /**
     * The fixed serialVersionUID lets streams written before fields were added or removed still
     * deserialize. Changing it makes those streams fail with InvalidClassException. Serialization
     * succeeds only if the List and Set instances stored in the fields are themselves
     * serializable.
     */
    private static final long serialVersionUID = -8171034381561763963L;
    /**
     * ID
     */
    private Long id;

    /**
     * 账户ID
     */
    private Long accountId;

    /**
     * 机构ID
     */
    private Long orgId;

    /**
     * 租户Id
     */
    private Long companyIdWeb;

    /**
     * 用户名
     */
    private String userName;

    /**
     * 业务时间
     */
    private Date busiTime;

    /**
     * 业务时间-开始
     */
    private Date busiTimeStart;

    /**
     * 业务时间-结束
     */
    private Date busiTimeEnd;

    /**
     * 业务金额
     */
    private BigDecimal busiAmount;

    /**
     * 业务类型
     */
    private Integer busiCategory;

    /**
     * 业务名
     */
    private String busiCategoryStr;

    /**
     * 业务类型数组
     */
    private List<Integer> busiCategoryList;

    /**
     * 业务单号
     */
    private String busiOrderNo;

    /**
     * 上级业务单号
     */
    private String busiParentOrderNo;

    /**
     * 业务单号list
     */
    private List<String> busiOrderNoList;


    /**
     * 业务单类型
     */
    private Integer busiOrderType;

    /**
     * 业务前金额
     */
    private BigDecimal busiBeforeAmount;

    /**
     * 业务后金额
     */
    private BigDecimal busiAfterAmount;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建时间-开始
     */
    private Date createTimeStart;

    /**
     * 创建时间-结束
     */
    private Date createTimeEnd;

    /**
     * 创建人
     */
    private String createOperId;

    /**
     * 排序字段
     */
    private String orderBy;

    /**
     * Tab标识
     */
    private Integer tabId;

    /**
     * 收款账户ID
     */
    private Long payeeId;

    /**
     * 购买方账户
     */
    private Long purAccountId;

    /**
     * 购买方名称
     */
    private String purAccountName;

    /**
     * 付款业务
     */
    private String payBusiness;

    /**
     * 付款业务-查询数组用
     */
    private List<String> payBusinessList;

    /**
     * 组织编码
     */
    private String orgCode;

    /**
     * 业务大类
     */
    private Integer busiType;

    /**
     * 业务前透支金额
     */
    private BigDecimal overdraftBeforeAmount;

    /**
     * 业务后透支金额
     */
    private BigDecimal overdraftAfterAmount;

    /**
     * 业务前预付金额
     */
    private BigDecimal advanceBeforeAmount;

    /**
     * 业务后预付金额
     */
    private BigDecimal advanceAfterAmount;

    /**
     * 订单类型
     */
    private Integer orderType;

    /**
     * 交易模式
     */
    private Integer tradeMode;

    /**
     * 接收对象id
     */
    private Long objId;

    /**
     * 是否已比对回退
     */
    private Integer isBack;

    /**
     * 对象id列表
     */
    private List<Long> objIds;

    /**
     * 是否已超额支付
     */
    private Integer isOverPay;

    /**
     * 订单Code集合
     */
    private List<String> orderCodeList;

    /**
     * 报销总额
     */
    private BigDecimal reimbursementAmount;

    /**
     * 业务订单id
     */
    private Long busiOrderId;

    /**
     * 业务订单idList
     */
    private Set<Long> busiOrderIdList;

    /**
     * 业务单跟踪号
     */
    private String fscOrderNo;

    /**
     * 受理编号
     */
    private String acceptCode;

    /**
     * 受理单ID
     */
    private String acceptId;

    /**
     * ERP受理编号
     */
    private String erpAcceptCode;

    /**
     * 业务状态
     */
    private String confTabState;

    /**
     * 未回退金额
     */
    private BigDecimal notBackAmt;

    /**
     * 模式
     */
    private Integer fscModel;

    /**
     * 预充值类型
     */
    private Integer advancePayType;

    /**
     * 预充值类型列表
     */
    private List<Integer> advancePayTypeList;

    /**
     * 预付款金额
     */
    private BigDecimal advanceAmt;

    /**
     * 欠款金额
     */
    private BigDecimal overdraftAmt;

    /**
     * 是否完成入账
     */
    private Integer isBooked;

    /**
     * 当前账户类型
     */
    private Integer accountType;

    /**
     * 虚拟积分收费编码
     */
    private String welfareChargeCode;

    /**
     * 虚拟积分池名称
     */
    private String welfarePointName;

    /**
     * 虚拟积分池编码
     */
    private String welfarePointCode;

    /**
     * 交易类型
     */
    private Integer dealType;

    /**
     * 报销发起时间
     */
    private Date reimbursementDate;

    /**
     * 赔付时间
     */
    private Date claimDate;

    /**
     * 已入账金额
     */
    private BigDecimal bookedAmount;

}
