/*
 * Holds the filter and context values for a paged query of bank transaction reconciliation
 * records. Lombok's @Data generates the accessors, equals, hashCode and toString, and callSuper
 * makes equality also compare the inherited base-type fields. Single values sit beside list
 * variants (ids, account numbers, names, serials), and amounts and dates come in start/end pairs.
 * Nothing here validates ranges, nulls or which fields go together, so any such rules belong to
 * the code that reads this object.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @ClassName FscQueryBankCheckListAbilityReqBO
 * @description 银行交易对账列表查询能力-请求参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscQueryBankCheckListAbilityReqBO extends FscReqPageBaseBO {

    /**
     * Java serialization checks this fixed value when reading a stream, so changing it makes data
     * written under the old value fail to deserialize instead of being matched by a computed ID.
     */
    private static final long serialVersionUID = 3284261256813762194L;

    // 对账清单id
    private Long bankCheckId;

    // 对账清单id集合
    private List<Long> bankCheckIds;

    // 交易金额
    private BigDecimal tradeAmt;

    // 总收费开始范围金额
    private BigDecimal totalChargeStart;

    // 总收费结束范围金额
    private BigDecimal totalChargeEnd;

    // 付款方名称
    private String payerName;

    // 付款方账户号
    private String payerSubAccountNo;

    // 收款方账户号
    private String payeeSubAccountNo;

    // 收款方账户号集合
    private List<String> payeeSubAccountNoList;

    //环境账户号
    private List<String> SubAccountNoList;

    @DocField("转入子账号名称")
    // 收款方账户名称
    private String payeeSubAccountName;

    // 收款方账户名称集合
    private List<String> payeeSubAccountNameList;

    //环境账户名称
    private List<String> SubAccountNameList;

    //收款方名称
    private String payeeName;

    //收款方id
    private String payeeId;

    // 交易日期开始范围
    private Date tradeDateStart;

    // 交易日期结束范围
    private Date tradeDateEnd;

    // 流水号
    private String bankWitnessSeq;

    // 流水号集合
    private List<String> bankWitnessSeqList;

    // 交易流水号
    private String bankTradeSeq;

    // 文件名称
    private String fileName;

    // 是否核销/是否匹配成功
    private String writeOffFlag;

    // 状态（0待审核/1自动取消回款/2待回款）
    private Integer status;

    // 最迟回款时间开始范围
    private Date lastPayDateStart;

    // 最迟回款时间结束范围
    private Date lastPayDateEnd;

    // 财务订单单号
    private String fscOrderNo;

    // 财务订单id集合
    private List<Long> fscOrderIds;

    // 应付单号
    private String shouldPayNo;

    // 开始时间
    private Date createTimeBegin;
    // 结束时间
    private Date createTimeEnd;

    /**
     * The tab identifier is a free-form String, and only the documentation label says what it
     * refers to, since this class does not restrict its values.
     */
    @DocField("银行交易对账-对账清单")
    private String tabId;

    // 组织ID
    private List<Long> orgIds;

    // 组织名称
    private List<String> orgNames;

    // 撤回状态 0-可撤回 1-不可撤回
    private Integer withdrawalStatus;

    //寻源采购员所属组织机构ids，仅公司级使用
    private List<Long> purOrgIdList;

    //寻源采购员所属组织机构ids（包含下级），仅部门级使用
    private List<String> purOrgPathList;

    //寻源采购单号
    private String purNo;

    //公司ID
    private Long payerId;
    
    //结算单单号
    private String jsdOrderNo;
    
    //发票号码
    private String invoiceNo;
    
    //发票代码
    private String invoiceCode;
    
    //关联发票状态
    private Integer invoiceState;
    
    // 常规支付回款控制金额
    private Boolean isSelect;

    // 加入应收单 业务项目id
    private List<Long> toPayerIds;

    // 加入应收单 业务项目名称
    private List<String> toPayerNames;

    //采购事业部
    private Long secondOrgId;

    // 账号类型（2：单位账户，4：银行账号）
    private  String accountNoType;

    // 进入页面的菜单编码
    private String menuCode;

    // 经营主体id
    private Long sysTenantId;

    // 经营主体名称
    private String sysTenantName;

    // 查询缴款方集合
    private List<Long> qryPayerIds;

    // 查询缴款方名称
    private List<String> qryPayerNames;

}
