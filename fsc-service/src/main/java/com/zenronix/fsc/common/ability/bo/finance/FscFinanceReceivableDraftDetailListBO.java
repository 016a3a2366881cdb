package com.zenronix.fsc.common.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates accessors, equals/hashCode and toString over every field, so a newly added
 * field is automatically part of equality and of the logged text, including the holder identity
 * and account fields.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FscFinanceReceivableDraftDetailListBO implements Serializable {

    /**
     * This class is Serializable. Keep the UID fixed while the fields stay compatible, because
     * changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 100000000990997610L;

    /**
     * 串号
     */
    private String guid;
    /**
     * 出票日期
     */
    private String billDate;
    /**
     * 票据号码
     */
    private String billNo;
    /**
     * 已(不)能转让标志
     */
    private String endorseBillNo;
    /**
     * 可转让日期起始
     */
    private String cdRangeStart;
    /**
     * 可转让日期截止
     */
    private String cdRangeEnd;
    /**
     * 票据金额
     */
    private BigDecimal billAmount;
    /**
     * 票面未用金额
     */
    private BigDecimal remainingAmount;
    /**
     * 票据类型
     */
    private String billType;
    /**
     * 票据类型名称
     * 纸电
     * 1 纸质
     * 2 电子
     * 3 现金
     */
    private String billTypeName;
    /**
     * 现金类型
     */
    private String cashBillType;
    /**
     * 现金类型名称
     * (01)银行承兑汇票
     * (02)银行汇票
     * (10)银行本票
     * (56)省联社银行承兑汇票
     * (03)商业承兑汇票
     * (57)商业承兑电子商业汇票
     * (58)电子银行承兑汇票
     * (59)银行电票(电子银行汇票)
     * (60)银行电票(电子银行本票)
     * (9A)企财网电子银行承兑汇票
     * (9B)企财网云信
     * (9C)企财网电子商业承兑汇票
     * (9D)上海财票通
     */
    private String cashBillName;
    /**
     * 纸票共享类型
     */
    private String shareBillType;
    /**
     * 纸票共享类型名称
     * 1 可配
     * 2 可融
     * 3 可贴
     * 4 可质押
     */
    private String shareBillName;
    /**
     * CD票据标志
     */
    private String cdBillStat;
    /**
     * CD票据标志名称
     * 0 普通
     * 1 CD
     */
    private String cdBillName;
    /**
     * 票据承兑日
     */
    private String issueDate;
    /**
     * 票据到期日
     */
    private String dueDate;
    /**
     * 承兑日期(?)
     */
    private String acceptDate;
    /**
     * 托收行提示收票日
     */
    private String hintRecDate;
    /**
     * 收票日
     */
    private String receiptDate;
    /**
     * 背书信息
     */
    private String beceiptHandEndorser;
    /**
     * 持票人名称
     */
    private String holderName;
    /**
     * 持票人身份证编号
     */
    private String holderNameCode;

    /**
     * 持票人开户组织
     */
    private String holderBranchBankName;

    /**
     * 持票人统一社会码/纳税人识别号
     */
    private String holderSocCode;

    /**
     * 持票人账号
     */
    private String holderAccountNo;

    /**
     * 持票人账号行号
     */
    private String hldrCnapsNo;

    /**
     * 出票人名称
     */
    private String recName;
    /**
     * 出票人开户组织名称
     */
    private String recOpenOrgName;
    /**
     * 出票人账号行号
     */
    private String recCnapsNo;
    /**
     * 委托代付行名称
     */
    private String payName;
    /**
     * 委托代付行开户组织名称
     */
    private String payOpenOrgName;
    /**
     * 承兑人名称
     */
    private String acceptName;
    /**
     * 承兑人开户组织名称
     */
    private String acceptOpenOrgName;
    /**
     * 承兑人账号行号
     */
    private String acceptCnapsNo;
    /**
     * 贴现行名称
     */
    private String dsctOutName;
    /**
     * 贴现行社会信用代码
     */
    private String dsctOutSocCode;
    /**
     * 贴现行账号
     */
    private String dsctOutAccountNo;
    /**
     * 贴现行开户组织
     */
    private String dsctOutOpenOrg;
    /**
     * 贴现行开户组织名称
     */
    private String dsctOutOpenOrgName;
    /**
     * 贴现利率(RPT)
     */
    private String dsctRate;
    /**
     * 贴现实付金额
     */
    private BigDecimal dsctOutActuallyAmount;
    /**
     * 总索赔金额
     */
    private BigDecimal amountClaimed;
    /**
     * 未索赔金额
     */
    private BigDecimal amountUnclaimed;
    /**
     * 占用金额
     */
    private BigDecimal amountOccupy;

    /**
     * 票据来源 0-光大 1-工行 2-掌上
     */
    private Integer draftType;

}
