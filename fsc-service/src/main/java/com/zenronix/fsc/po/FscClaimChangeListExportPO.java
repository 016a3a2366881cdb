package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class FscClaimChangeListExportPO implements Serializable {

    /**
     * Fixed serial version so serialized instances stay compatible while the field list changes;
     * alter it only when older serialized forms must be rejected.
     */
    private static final long serialVersionUID = -4844266089618094101L;

    //调差id
    private Long changeId;

    /**
     * List form of changeId, for selecting several change records in one query; kept apart from
     * the single changeId.
     */
    private List<Long> changeIdList;

    //认领Id
    private Long claimId;

    //认领单号
    private String claimNo;

    /**
     * Change document number; its detail-level counterpart is changeNoDetail.
     */
    private String changeNo;

    //创建部门
    private Long changeDeptId;

    /**
     * Display name matching changeDeptId.
     */
    private String changeDeptName;

    //创建人
    private Long changeUserId;

    /**
     * Display name matching changeUserId.
     */
    private String changeUserName;

    //到账金额
    private BigDecimal recvAmt;

    //未认领金额
    private BigDecimal noClaimAmt;

    //调差金额
    private BigDecimal changeAmt;

    //调差日期
    private Date changeDate;

    //备注
    private String remark;

    //单据状态
    private Integer billStatus;

    //推送状态
    private Integer pushStatus;

    //确认完成时间
    private Date confirmDate;

    //创建时间
    private Date createTime;

    //创建人
    private Long createUserId;

    //修改时间
    private Date updateTime;

    //修改人
    private Long updateUserId;

    //经办部门id
    private Long recvDeptId;

    //经办部门
    private String recvDeptName;

    //维护部门
    private String maintainDeptName;

    //维护人
    private String maintainUserName;

    //流水号
    private String serialNumber;

    //到账类型
    private String recvType;

    //客户名称
    private String customerName;

    //客户号
    private Long customerNo;

    //子账户
    private String childAccount;

    //银行名称
    private String bankName;

    //开户行
    private String accountBranch;

    //银行帐户
    private String bankAccount;

    //到账时间
    private Date recvDate;

    //币种
    private String currency;

    //推返充值状态时间
    private Date pushDate;

    //推送失败原因
    private String failReason;

    //结算单号
    private String settleNo;

    //经手人名称
    private String handleUserName;

    //经手人id
    private Long handleUserId;

    //经办部门名称
    private String handleDeptName;

    //经办部门id
    private Long handleDeptId;

    //确认状态
    private Integer confirmStatus;

    //确认人员名称
    private String confirmUserName;

    //调差时间开始
    private Date changeDateBegin;
    //调差时间结束
    private Date changeDateEnd;

    //创建时间开始
    private Date createTimeBegin;
    //创建时间结束
    private Date createTimeEnd;

    //到账时间开始
    private Date recvDateBegin;
    //到账时间结束
    private Date recvDateEnd;

    //单据状态
    private List<Integer> billStatusList;

    //推送状态
    private List<Integer> pushStatusList;

    //确认完成时间
    private Date confirmDateBegin;
    //确认完成时间
    private Date confirmDateEnd;

    //确认状态
    private List<Integer> confirmStatusList;

    //调差协议编号
    private String changeFscOrderNo;

    //协议编号
    private String FscOrderNo;

    //业务类型
    private Integer changeBusiType;

    //业务类型
    private Integer BusiType;

    //源订单编号
    private String orderCode;

    //订单编号
    private Long changeOrderCode;

    //调差订单编号
    private String changeChargeNo;

    //订单编号
    private String ChargeNo;

    //调差明细编号
    private String changeDetailNo;

    //操作账套
    private String operationNo;

    //系统来源
    private Integer sysSource;

    //0-财务录入 1-流程调差
    private Integer changeSource;

    //调差金额开始
    private BigDecimal changeAmtBegin;
    //调差金额结束
    private BigDecimal changeAmtEnd;

    /**
     * Deletion marker, held as an Integer rather than a boolean, so null means the field is unset.
     */
    private Integer delFlag;



    //调差明细id
    private Long changeDetailIdDetail;

    //调差id
    private Long changeIdDetail;

    //认领明细id
    private Long claimDetailIdDetail;

    //认领Id
    private Long claimIdDetail;
    //认领Id
    private List<Long> claimIdsDetail;

    //调差明细编号
    private String changeDetailNoDetail;

    //收费类型
    private Integer busiTypeDetail;

    //收费类型
    private Integer changeBusiTypeDetail;

    //认领金额
    private BigDecimal claimAmtDetail;

    //调差金额
    private BigDecimal changeAmtDetail;

    //调差后认领金额
    private BigDecimal remainingChangeAmtDetail;

    //支付订单号
    private Long orderIdDetail;

    //支付订单编号
    private String orderCodeDetail;

    //支付订单号
    private Long changeOrderIdDetail;

    //调差支付订单编号
    private String changeOrderCodeDetail;

    //协议id
    private Long fscOrderIdDetail;

    //协议编号
    private String fscOrderNoDetail;

    //协议id
    private Long changeFscOrderIdDetail;

    //调差协议编号
    private String changeFscOrderNoDetail;

    //订单id
    private Long chargeIdDetail;

    //订单编号
    private String chargeNoDetail;

    //订单id
    private Long changeChargeIdDetail;

    //调差订单编号
    private String changeChargeNoDetail;

    //操作账套Id
    private Long accountIdDetail;

    //操作账套
    private String accountNoDetail;

    //操作账套Id
    private Long changeAccountIdDetail;

    //调差操作账套
    private String changeAccountNoDetail;

    //系统来源
    private Integer sysSourceDetail;

    //0-财务录入 1-流程调差
    private Integer changeSourceDetail;

    //操作账套
    private String operationNoDetail;

    //操作账套名称
    private String operationNameDetail;

    //核账日期
    private Date confirmDateDetail;

    //核账人员id
    private Long confirmUserIdDetail;

    //核账人员
    private String confirmUserNameDetail;

    //确认状态
    private Integer confirmStatusDetail;

    //创建时间
    private Date createTimeDetail;

    //创建人
    private Long createUserIdDetail;

    //修改时间
    private Date updateTimeDetail;

    //修改人
    private Long updateUserIdDetail;

    //失败原因
    private String failReasonDetail;

    //申请原因
    private String returnReasonDetail;

    //收款认领单类型
    private Integer claimTypeDetail;

    //收款认领单类型
    private Integer changeClaimTypeDetail;

    //认领客户
    private String claimCustomerDetail;

    //业务认领日期
    private Date claimDateDetail;

    //验收单Id
    private String acceptIdDetail;

    //验收单编号
    private String acceptCodeDetail;

    //支付单id
    private Long payOrderIdDetail;

    //支付单编号
    private String payOrderNoDetail;

    //供应商id
    private Long payerIdDetail;

    //供应商名称
    private String payerNameDetail;

    //客户编号
    private Long buynerNoDetail;

    //客户名称
    private String buynerNameDetail;

    //收费部门名称
    private String chargeDeptNameDetail;

    //收费部门编号
    private Long chargeDeptIdDetail;

    //收款认领单编号
    private String claimNoDetail;

    //调差单编号
    private String changeNoDetail;

    //调整部门ID
    private Long changeDeptIdDetail;

    //调整部门名称
    private String changeDeptNameDetail;

    //调整人ID
    private Long changeUserIdDetail;

    //调整人名称
    private String changeUserNameDetail;

    //收到金额合计
    private BigDecimal recvAmtDetail;

    //未认领金额
    private BigDecimal noClaimAmtDetail;

    //调差日期
    private Date changeDateDetail;

    //备注
    private String remarkDetail;

    //单据状态
    private Integer billStatusDetail;

    //推送状态
    private Integer pushStatusDetail;

    //到账部门ID
    private Long recvDeptIdDetail;

    //到账部门名称
    private String recvDeptNameDetail;

    //维护部门名称
    private String maintainDeptNameDetail;

    //维护人
    private String maintainUserNameDetail;

    //流水号
    private String serialNumberDetail;

    //到账类型
    private String recvTypeDetail;

    //到账类型名称
    private String recvTypeStrDetail;

    //客户
    private String customerNameDetail;

    //客户号
    private Long customerNoDetail;

    //子账户
    private String childAccountDetail;

    //银行
    private String bankNameDetail;

    //开户行
    private String accountBranchDetail;

    //银行账号
    private String bankAccountDetail;

    //到账时间
    private Date recvDateDetail;

    //币种
    private String currencyDetail;

    //推送重置时间
    private Date pushDateDetail;

    //结算单号
    private String settleNoDetail;

    //经手人名称
    private String handleUserNameDetail;

    //经手人id
    private Long handleUserIdDetail;

    //经手部门名称
    private String handleDeptNameDetail;

    //经手部门id
    private Long handleDeptIdDetail;

    //调差时间开始
    private Date changeDateBeginDetail;
    //调差时间结束
    private Date changeDateEndDetail;

    //创建时间开始
    private Date createTimeBeginDetail;
    //创建时间结束
    private Date createTimeEndDetail;

    //到账时间开始
    private Date recvDateBeginDetail;
    //到账时间结束
    private Date recvDateEndDetail;

    //单据状态
    private List<Integer> billStatusListDetail;

    //推送状态
    private List<Integer> pushStatusListDetail;

    //确认完成时间
    private Date confirmDateBeginDetail;
    //确认完成时间结束
    private Date confirmDateEndDetail;

    //确认状态
    private List<Integer> confirmStatusListDetail;


    //调补金额开始
    private BigDecimal changeAmtBeginDetail;
    //调补金额结束
    private BigDecimal changeAmtEndDetail;
}
