package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class FscFinanceBankStatementTempPO implements Serializable {

    /**
     * Fixed so serialized instances stay compatible while the class shape is unchanged; adding or
     * removing fields without updating it can break deserialization of older data.
     */
    private static final long serialVersionUID = -317363776489886629L;

    //主键
    private Long statementTempId;
    //银行流水ID
    private Long statementId;
    //核销临时表ID
    private Long tempId;
    //合同ID
    private Long contractId;
    //付款申请单ID
    private Long fscOrderId;
    //付款申请单明细ID
    private Long orderPayItemId;
    //占用金额:原币
    private BigDecimal occAmt;
    //占用金额:本币
    private BigDecimal occAmtLocal;
    //银行流水标识
    private String guid;
    //流水头标识
    private String headGuid;
    //银行流水号
    private String bankFlowNum;
    //交易日期
    private Date bankFlowDate;
    //开始交易日期
    private Date bankFlowDateStart;
    //结束交易日期
    private Date bankFlowDateEnd;
    //币种编码
    private String currencyCode;
    //币种名称
    private String currencyName;
    //我方账户名称
    private String oursidAccName;
    //我方账号
    private String oursidBankAcc;
    //我方银行名称
    private String oursidAccOpebnkName;
    //我方银行行号
    private String oursidAccOpebnk;
    //对方账户名称
    private String oppsidAccName;
    //对方账号
    private String oppsidBankAcc;
    //对方银行名称
    private String oppsidAccOpebnkName;
    //对方银行行号
    private String oppsidAccOpebnk;
    //收:转入(增加) 付:转出:(减少) 流向标志名称
    private String flowDirFlagName;
    //收:转入(增加) 付:转出:(减少) 流向标志
    private String flowDirFlag;
    //交易金额
    private BigDecimal amount;
    //未认领金额
    private BigDecimal amountUnclaimed;
    //未认领金额本币
    private BigDecimal amountUnclaimedLocal;
    //是否够账号匹配：0否；1是;
    private Integer isAgent;
    //外部流水号
    private String extId;
    //创建时间
    private Date createTime;
    //开始创建时间
    private Date createTimeStart;
    //结束创建时间
    private Date createTimeEnd;
    //预留字段1
    private String ext1;
    //预留字段2
    private String ext2;
    //预留字段3
    private String ext3;
    //项目编号
    private String itemNo;
    //排序参数
    private String orderBy;
    //删除状态
    private Integer delFlag;
    //应付单明细编号
    private String payItemNo;
    //核销临时表ID
    private List<Long> tempIdList;
    //退款单id
    private Long refundId;
    //退款单明细id
    private Long refundDetailId;
    //退款应付ID
    private Long refundShouldPayId;
    //关联ID：出账明细或退款明细ID
    private Long financeRefundItemId;
    //合同ID
    private List<Long> contractIds;

}
