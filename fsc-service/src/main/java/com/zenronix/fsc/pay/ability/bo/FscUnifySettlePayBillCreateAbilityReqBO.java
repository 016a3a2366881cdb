/*
 * Holds the request data for creating a unified-settlement payment bill. This includes the
 * save-or-submit flag, payer and payee details, source order ids, should-pay and line-item lists,
 * contract plan rows, attachments, drafts, and the applicant's user, department and organisation.
 * The class has no behaviour of its own. Lombok @Data generates a getter and setter for each
 * field, plus equals, hashCode and toString. The generated equals and hashCode compare only the
 * fields declared here, not those inherited from FscReqBaseBO, because @Data does not call the
 * superclass by default.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscContractPlanItemBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.bo.FscXwgSaveLogBO;
import com.zenronix.fsc.common.ability.bo.FscDraftAbilityBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 统一结算付款单创建 BO
 */
@Data
public class FscUnifySettlePayBillCreateAbilityReqBO extends FscReqBaseBO {

    /**
     * Fixed version identifier that Java serialization checks when reading an instance back. If a
     * stream carries a different value, the read fails with InvalidClassException, so change it
     * only when older serialized forms must stop being accepted.
     */
    private static final long serialVersionUID = 4949350869444100350L;

    /**
     * 是否直接提交(0:否 暂存1:是 提交)
     */
    private String saveOrSubmit;

    /**
     * 付款单编号
     */
    private String orderNo;

    /**
     * 销售单位ID
     */
    private Long payerId;

    /**
     * 销售单位名称
     */
    private String payerName;

    /**
     * 付款类型枚举：001-付款，002-退款'
     */
    private Integer payType;

    /**
     * 生成应付类型(0：按账期支付时间生成 1：按合同维护生成 2、按实时付款金额生成)
     */
    private Integer shouldPayType;

    /**
     * 付款方id
     */
    private Long payeeId;

    /**
     * 付款方名称
     */
    private String payeeName;

    /**
     * 付款方账号
     */
    private String payeeBankAccount;

    /**
     * 付款方开户行
     */
    private String payeeBankName;

    /**
     * 付款渠道
     */
    private String payMethod;

    /**
     * 支付方式
     * 0:公对公支付 1:对私支付
     */
    private String payChannel;

    /**
     * 应付单单id集合（多个应收单id集合）
     */
    private List<Long> fscOrderIds;

    /**
     * 应收单单允许生成的应付单信息
     */
    private List<FscShouldPayBO> fscShouldPayBOS;

    /**
     * 明细信息列表
     */
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;

    /**
     * 合同付款计划明细(计划从合同带出,此处作为创建付款单页面的接收行)
     */
    private List<FscContractPlanItemBO> planItemBOs;

    /**
     * 联动用本次付款金额累加求和, 该字段不管:
     */
    private BigDecimal totalAmount;

    /**
     * 合同编号
     */
    private String contractNo;

    /**
     * 合同ID
     */
    private Long contractId;

    /**
     * 结算单id
     */
    private Long payFscOrderId;

    /**
     * 是否需要动态条件查询支付单审核通过后的内容(为true时才需要的查，false时不需要查)
     */
    private Boolean queryAuditFlag;

    /**
     * 付款方 对接数据原账号名称 废弃原付款单
     */
    private String payeeAccountName;
    /**
     * 发起时的部门
     */
    private String ycDeptId;
    /**
     * Department name recorded at initiation, paired with ycDeptId above. Both are plain strings,
     * and nothing in this class keeps them in step, so callers must set them together.
     */
    private String ycDeptName;

    /**
     * 发起时的人员
     */
    private String ycUserId;
    /**
     * User name recorded at initiation, paired with ycUserId above. As with the department pair,
     * the id and the name are independent strings and are not checked against each other here.
     */
    private String ycUserName;

    /**
     * 采购单位编码
     */
    private String buynerNo;

    /**
     * 采购单位名称
     * buyner_no、buyner_name
     * 销售订单销售方（销售单位）的企业编码/ 企业名称必填（不做校验/流水账）
     */
    private String buynerName;

    /**
     * 订单类型(10: NC销售订单 20: 电子协议销售 30: 实物协议销售)
     */
    private Integer orderType;

    /**
     * 是否个人(0=非个人,1=个人)
     */
    private Integer individually;

    /**
     * 订单来源(0=NC,1=BBC)
     */
    private Integer orderSource;

    /**
     * 交易模式(zt:总台 lbb: 联保宝)
     */
    private Integer tradeMode;

    /**
     * 交易模式(kdf:快到付 ,nokdf 非快到付)
     */
    private Integer paymentMethod;

    /**
     * 备注
     */
    private String remark;

    /**
     * 附件列表
     */
    private List<AttachmentBO> attachmentList;

    /**
     * 结算方式(1:预付 2:到货 3:验收 4:结算)
     */
    private Integer settleType;

    /**
     * 应付类型 完全来自前端提交值 此信息包括账期按天 时间结点
     *
     * 账期类型(21：预付款，22：到货款，23：验收款，24：质保金，25：结算款)
     */
    private Integer shouldPayMethod;

    /**
     * 预计付款时间
     */
    private Date payDate;

    /*
    * 是否为物资月结  1=是，0=否
    * */
    private Integer isEquipPurchase;

    /**
     * 是否对接支付结算平台
     */
    private Integer dockPaySettlePlatFormYn;

    /**
     * 统一结算申请人员ID
     */
    private Long unifyUserId;

    /**
     * 统一结算申请拥有人员
     */
    private String unifyUserName;

    /**
     * 统一结算申请部门ID
     */
    private Long unifyDeptId;

    /**
     * 统一结算申请部门
     */
    private String unifyDeptName;

    /**
     * 统一结算申请人员运营单位ID
     */
    private Long unifyOrgId;

    /**
     * 统一结算申请人员运营单位名称
     */
    private String unifyOrgName;

    /**
     * 统一结算申请单位（公司编码）
     */
    private String unifyComCode;

    /**
     * 统一结算经办人
     */
    private String handlerUserId;

    /**
     * 统一结算业务性质
     */
    private String unifyBusinessNature;

    /**
     * 统一结算款项性质
     */
    private String colmunCode;

    /**
     * 统一结算款项性质名称
     */
    private String colmunName;

    /**
     *  统一结算单草稿实体
     */
    private List<FscDraftAbilityBO> draftList;

    /**
     *  订单类型标识
     */
    private String busiCode;

    /**
     * 权限管控 orgCodeIn
     */
    private String orgCodeIn;

    /**
     * 功能机构条线
     */
    private String funcAccountId;

    /**
     * 功能机构条线
     */
    private String funcAccountName;

    /**
     * Log records of type FscXwgSaveLogBO carried with the request. Like every list field here, it
     * has no default value, so it stays null unless a caller sets it. Code that reads it, or any
     * of the other lists, needs a null check.
     */
    private List<FscXwgSaveLogBO> xwglLogs;
}
