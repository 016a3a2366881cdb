package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 索赔单变更明细实体类
 *
 */
@Data
public class FscClaimDetailChangeRenovBO implements Serializable {

    /**
     * This value is fixed so that serialized copies of this class stay readable after edits;
     * changing it makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 829107180703961681L;

    //关联明细id
    private Long changeDetailId;

    //入账状态 0-未入账 1-已入账 2-已核销 3-全额核销 4-已核销调整金额
    private Integer postingStatus;

    //变更id
    private Long changeId;

    //索赔id
    private Long claimId;

    //变更类型 0-申请退货（申请单） 1-调整金额(退货单) 2-抵销应收(抵销应付单) 3-抵销应付（抵销应付单） 4-销货退回(收款单) 5-预收抵销(收款单) 6-退供货款(付款单) 7-应付抵销(抵销应付单) 8-预付抵销(抵销应付单) 9-发销售单
    private Integer changeBusiType;

    //关联订单id
    private Long changeOrderId;

    //关联订单编号
    private String changeOrderCode;

    //关联抵销应付单id
    private Long changeShouldPayId;

    //关联付款单id
    private Long changePayOrderId;

    //关联收款单id
    private Long changeFscOrderId;

    //关联收款单编号
    private String changeFscOrderNo;

    //关联id
    private Long relationId;

    //关联收货单id
    private Long changeChargeId;

    //关联收货单编号
    private String changeChargeNo;

    //关联退货单id
    private Long changeAccountId;

    //关联退货单编号
    private String changeAccountNo;

    //变更来源 1 bse 2 传统后端 3共享后端
    private Integer changeSource;

    // 运营号(多个值用逗号隔开)
    private String operationNo;

    // 运营名称(多个值用逗号隔开)
    private String operationName;

    // 确认时间
    private Date confirmDate;

    // 确认人
    private Long confirmUserId;

    // 确认人 名字
    private String confirmUserName;

    // 确认状态 1 已确认  2 未确认  3无需确认-同意
    private Integer confirmStatus;

    // 确认状态
    private String confirmStatusStr;

    //变更业务类型转换
    private String changeBusiTypeStr;

    //变更来源
    private String changeSourceStr;


    //创建时间
    private Date createTime;

    //创建人
    private Long createUserId;

    //更新时间
    private Date updateTime;

    //更新人id
    private Long updateUserId;

    //绑定失败原因
    private String failReason;

    //审核退回原因
    private String returnReason;




    //============变更单关联字段========
    private Integer changeClaimType;
    /**
     * This is display text kept separately from changeClaimType; nothing in this class derives one
     * from the other, so whoever sets the code must also set the text.
     */
    private String changeClaimTypeStr;
    //-------申请单信息------start
    //客户名称
    private String  claimCustomer;
    //索赔日期 （对应申请单）claimApp.claimDealTime
    private Date claimDate;

    //审核单号 （对应审核单） claimAccept.id
    private Long changeAcceptId;

    //付款单位
    private Long payerId;
    /**
     * This name is stored separately from payerId and is not looked up from it here.
     */
    private String payerName;

    //收款单位
    private Long buynerNo;
    /**
     * This pairs with buynerNo, which is a Long despite its name; the two are set independently.
     */
    private String buynerName;

    //责任中心
    private String chargeDeptName;
    //责任中心编码
    private Long chargeDeptId;

    //变更日期
    private Date changeDate;

    //剩余金额
    private BigDecimal changeAmt;

    //变更金额
    private BigDecimal echoChangeAmt;


    //已处理金额
    private BigDecimal ycChangeAmt;

    //经办人
    private String handleUserName;

    //经办人id
    private Long handleUserId;

    //经办部门
    private String handleDeptName;

    //经办部门code
    private Long handleDeptId;
    //-------申请单信息------end

    // 索赔日期起始时间
    private Date claimDateBegin;
    // 索赔日期截止时间
    private Date claimDateEnd;
    //剩余变更金额 最小值
    private BigDecimal remainingChangeAmtBegin;
    //剩余变更金额 最大值
    private BigDecimal remainingChangeAmtEnd;
    //系统索赔金额
    private BigDecimal claimAmtBegin;
    /**
     * This is the upper bound matching claimAmtBegin for a range filter on the system claim
     * amount; either end may be left null.
     */
    private BigDecimal claimAmtEnd;

    /**
     * This holds a single claim number, while claimNos holds several in one string; the two are
     * not linked in this class.
     */
    private String claimNo;

    //收款日期起
    private Date recvDateBegin;
    //收款日期止
    private Date recvDateEnd;

    //日期
    private Date recvDate;
    //流水号
    private String serialNumber;

    //银行
    private String bankName;

    //银行账号
    private String bankAccount;

    //变更单编号
    private String changeNo;


    //变更时间开始
    private Date changeDateBegin;

    //变更时间截至
    private Date changeDateEnd;

    //收款类型
    private String recvType;

    //收款部门
    private String recvDeptName;

    //子账户
    private String childAccount;


    //创建时间起始
    private Date createTimeBegin;
    //创建时间截至
    private Date createTimeEnd;

    //变更人
    private String changeUserName;

    //币种
    private String currency;

    //变更部门名称
    private String changeDeptName;

    //变更部门id
    private String changeDeptId;

    /**
     * 收款金额
     */
    private BigDecimal recvAmt;

    /**
     * 收款类型名称
     */
    private String recvTypeStr;

    /**
     * 客户名称
     */
    private String customerName;
    /**
     * 客户编号
     */
    private Long customerNo;

    /**
     * 账单状态
     */
    private Integer billStatus;


    /**
     * 账单状态
     */
    private String billStatusStr;

    /**
     * 入账金额
     */
    private BigDecimal chargeAmount;

    /**
     * 多个账单（索赔类）
     */
    private String claimNos;

    /**
     * 应收金额
     */
    private BigDecimal totalCharge;

    /**
     * 订单金额
     */
    private BigDecimal orderAmount;

    /**
     * 已核销金额
     */
    private BigDecimal writeOffAmount;

    /**
     * 核销详情
     */
    private List<FscOrderWriteDetailBO> writeDetailList;

    /**
     * Unlike the other time fields, this one is a String rather than a Date, so no parsing or
     * format is enforced here and the Begin/End range fields do not cover it.
     */
    private String billTime;
    /**
     * This sits beside changeAcceptId and changeAcceptNo as a separate field; nothing here keeps
     * the three in step.
     */
    private String acceptCode;

    /**
     * This number is kept separately from changePayOrderId, with no link between them in this
     * class.
     */
    private String payOrderNo;

    /**
     * This organisation name and code are plain strings, unlike the Long department ids above.
     */
    private String orgName;
    private String orgCode;

    /**
     * 预付款金额
     */
    private BigDecimal advanceAmount;

    /**
     * 剩余金额(预收剩余金额/预付剩余金额)
     */
    private BigDecimal remainAmount;

    /**
     *关联应付单编号
     */
    private String changeShouldPayNo;

    /**
     * 关联审核单编号
     */
    private  String changeAcceptNo;

}
