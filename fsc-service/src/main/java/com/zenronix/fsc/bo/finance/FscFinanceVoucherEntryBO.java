/*
 * Holds one entry of a finance voucher as a plain serializable data holder, with no logic of its
 * own. It carries the entry's id and the id of its voucher, a description, the accounting subject,
 * and paired code/name fields for each ledger segment. It also holds the debit/credit direction
 * and amounts in the source and local currency, both as single totals and split into credit and
 * debit. Audit fields and a delete flag round it out.
 */
package com.zenronix.fsc.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, toString, and equals/hashCode over every non-static field,
 * plus a no-argument constructor, since no field is final. BigDecimal equality is scale-sensitive,
 * so two entries with amount 1.0 and 1.00 are not equal.
 */
@Data
public class FscFinanceVoucherEntryBO implements Serializable {

    /**
     * Java serialization compares this value when reading an object back. Changing it makes
     * instances written earlier fail with InvalidClassException, while adding fields and keeping
     * it unchanged still lets them load.
     */
    private static final long serialVersionUID = -15770514151468199L;

    /**
     * 凭证分录id
     */
    private String guid;
    /**
     * 凭证id
     */
    private String voucherGuid;
    /**
     * 分录描述,单据名称编号,比如应付
     */
    private String des;

    /**
     * 会计科目
     */
    private String accountingSubject;
    /**
     * 段-公司
     */
    private String segCompanyCode;
    /**
     * 段-公司名称
     */
    private String segCompanyName;
    /**
     * 段-产品
     */
    private String segProductCode;
    /**
     * 段-产品名称
     */
    private String segProductName;
    /**
     * 段-项目
     */
    private String segProjectCode;
    /**
     * 段-项目名称
     */
    private String segProjectName;
    /**
     * 段-合同
     */
    private String segContractCode;
    /**
     * 段-合同名称
     */
    private String segContractName;
    /**
     * 段-主体科目
     */
    private String segMainSubjectCode;
    /**
     * 段-主体科目名称
     */
    private String segMainSubjectName;
    /**
     * 段-最末级科目
     */
    private String segSubSubjectCode;
    /**
     * 段-最末级科目名称
     */
    private String segSubSubjectName;
    /**
     * 段-往来经营单位
     */
    private String segCorrespondentCode;
    /**
     * 段-往来经营单位名称
     */
    private String segCorrespondentName;
    /**
     * 段-核算成本
     */
    private String segCalcCostCode;
    /**
     * 段-核算成本名称
     */
    private String segCalcCostName;
    /**
     * 段-生产阶段
     */
    private String segProduceStageCode;
    /**
     * 段-生产阶段名称
     */
    private String segProduceStageName;
    /**
     * 段-备用
     */
    private String segBakCode;
    /**
     * 段-备用名称
     */
    private String segBakName;
    /**
     * 借贷方向
     */
    private String direct;
    /**
     * 部门属性
     */
    private String departAttributeCode;

    /**
     * 段-EAS核算项目
     */
    private String segmentCode;

    /**
     * 业务类型编码
     */
    private String bizTypeCode;
    /**
     * 金额
     */
    private BigDecimal amount;
    /**
     * 备注
     */
    private String note;
    /**
     * 创建人id
     */
    private String createUser;
    /**
     * 创建人名称
     */
    private String createUserName;
    /**
     * 修改人id
     */
    private String updateUser;
    /**
     * 修改人名称
     */
    private String updateUserName;
    /**
     * 创建人时间
     */
    private Date createDate;
    /**
     * 修改时间
     */
    private Date updateDate;
    /**
     * 是否删除
     */
    private Integer delFlag;
    /**
     * 本币金额
     */
    private BigDecimal standardCurrencyAmount;
    /**
     * 源币种金额(贷)
     */
    private BigDecimal amountC;
    /**
     * 源币种金额(借)
     */
    private BigDecimal amountD;
    /**
     * 本币金额(贷)
     */
    private BigDecimal standardAmountC;
    /**
     * 本币金额(借)
     */
    private BigDecimal standardAmountD;
}
