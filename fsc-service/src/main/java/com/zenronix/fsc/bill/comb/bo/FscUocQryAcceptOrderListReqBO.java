package com.zenronix.fsc.bill.comb.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class FscUocQryAcceptOrderListReqBO extends FscReqBaseBO {

    /**
     * Fixed serial version so serialized requests stay compatible across builds. Change it only
     * when old serialized forms should be rejected.
     */
    private static final long serialVersionUID = -7269281944684796070L;
    /**
     * 销售单id   查询需要
     */
    private String saleOrderId;

    /**
     * 订单创建来源   查询需要
     */
    private Integer orderCreateUserType;

    /**
     * 发货单id   查询需要
     */
    private String deliveryOrderId;

    /**
     * 关系ID    查询需要
     */
    private String relId;

    /**
     * 关系ID集合    查询需要
     */
    private List<String> relIdList;

    /**
     * 业务ID    查询需要
     */
    private Long objId;

    /**
     * 对应业务单据类型     查询需要
     */
    private Integer objType;

    /**
     * 关联关系类型   1购销关系  查询需要
     */
    private Integer relType;

    /**
     * 关联关系状态 1：启用 0：停用   查询需要
     */
    private Integer relStatus;

    /**
     * 页码       查询需要
     */
    private Integer pageNo;

    /**
     * 每页条数     查询需要
     */
    private Integer pageSize;

    /**
     * 区域编码      查询需要
     */
    private String code="951850387126652928";

    /**
     * 流程节点编码      查询需要
     */
    private List<String> tacheCodes;

    /**
     * 订单来源      查询需要
     */
    private List<String> orderSourceList;

    /**
     * 检验结果      查询需要
     */
    private Integer checkState;

    /**
     * 收票id集合      查询需要
     */
    private List<Long> inspOrderIdList;

    /**
     * 收票单号集合      查询需要
     */
    private List<String> inspOrderNoList;

    /**
     * 收票id      查询需要
     */
    private Long inspOrderId;

    /**
     * 订单Id      查询需要
     */
    private Long orderId;

    /**
     * 销售单号      查询需要
     */
    private String saleOrderNo;

    /**
     * 收票单号      查询需要
     */
    private String inspOrderNo;
    /**
     * 采购单号      查询需要
     */
    private String purNo;

    /**
     * 创建人Id      查询需要
     */
    private String createOperId;

    /**
     * 创建人名称      查询需要
     */
    private String createOperName;

    /**
     * 下单时间开始      查询需要
     */
    private Date orderCreateTimeEff;
    /**
     * 下单时间结束      查询需要
     */
    private Date orderCreateTimeExp;
    /**
     * 收票时间开始      查询需要
     */
    private Date inspectionCreateTimeEff;

    /**
     * 收票时间结束      查询需要
     */
    private Date inspectionCreateTimeExp;

    /**
     * 收票人id      查询需要
     */
    private String inspOperId;

    /**
     * 收票人名称      查询需要
     */
    private String inspOperName;

    /**
     * 供应商编码      查询需要
     */
    private String supNo;

    /**
     * 供应商名称      查询需要
     */
    private String supName;

    /**
     * 回款账户      查询需要
     */
    private String purAccount;

    /**
     * 回款账户      查询需要
     */
    private List<String> purAccountList;

    /**
     * 销售系统编号     查询需要
     */
    private String saleOrderNoExt;
    /**
     * 运营方编码      查询需要
     */
    private String proNo;

    /**
     * 支付方式      查询需要
     */
    private Integer payType;

    /**
     * 支付状态      查询需要
     */
    private Integer payStatus;
    /**
     * Multi-value form of payStatus. No rule here relates the two, so a caller may set either one
     * or both.
     */
    private List<Integer> payStatusList;

    /**
     * 价税合计开始范围      查询需要
     */
    private BigDecimal inspPurchaseFeeBegin;

    /**
     * 价税合计结束范围      查询需要
     */
    private BigDecimal inspPurchaseFeeEnd;

    /**
     * 收货人姓名      查询需要
     */
    private String receiverName;
    /**
     * 收货人信息      查询需要
     */
    private List<String> relInfo;

    @DocField(value = "购买人或公司")
    private String buyerName;

    // 信控数据
    @DocField(value = "账期日订单结算规则")
    private Integer payAccountDayRule;
    /**
     * Buyer-side credit terms. The Integer codes are interpreted downstream, and this class checks
     * no range or combination.
     */
    @DocField(value = "账期支付规则")
    private Integer payRule;
    /**
     * The designated day is an Integer with no bounds enforced here. Any validation against a
     * calendar must happen where it is consumed.
     */
    @DocField(value = "指定账期日")
    private Integer payAccountDay;
    @DocField(value = "账期起算特定业务节点")
    private Integer payNodeRule;
    /**
     * Left null unless set. Consumers must treat null as not supplied rather than zero days.
     */
    @DocField(value = "账期天数")
    private Integer paymentDays;

    // 信控数据
    @DocField(value = "运营账期日订单结算规则")
    private Integer proPayAccountDayRule;
    /**
     * Operator-side counterpart of payRule. It is kept as a separate field so buyer and operator
     * credit terms can differ on one request.
     */
    @DocField(value = "运营账期支付规则")
    private Integer proPayRule;
    /**
     * Operator designated day, unbounded here like payAccountDay.
     */
    @DocField(value = "运营指定账期日")
    private Integer proPayAccountDay;
    /**
     * Operator counterpart of payNodeRule, coded as an Integer with no range check.
     */
    @DocField(value = "运营账期起算特定业务节点")
    private Integer proPayNodeRule;
    /**
     * Operator counterpart of paymentDays. Null means not supplied.
     */
    @DocField(value = "运营账期天数")
    private Integer proPaymentDays;

    /**
     * 下单人      查询需要
     */
    @DocField(value = "下单人")
    private String orderCreateOperName;

    /**
     * 销售总金额大于xxx      查询需要
     */
    private BigDecimal totalSaleFeeLongBegin;
    /**
     * 销售总金额小于xxx      查询需要
     */
    private BigDecimal totalSaleFeeLongEnd;

    /**
     * 采购方子级继承的组织
     */
    @DocField(value = "采购方子级继承的组织")
    private List<Long> purExtendOrgIds;
    /**
     * 采购方子级不继承的组织
     */
    @DocField(value = "采购方子级不继承的组织")
    private List<Long> purNotExtendOrgIds;
    /**
     * 运营方子级继承的组织
     */
    @DocField(value = "运营方子级继承的组织")
    private List<Long> proExtendOrgIds;
    /**
     * 运营方子级不继承的组织
     */
    @DocField(value = "运营方子级不继承的组织")
    private List<Long> proNotExtendOrgIds;
    /**
     * 供应商子级继承的组织
     */
    @DocField(value = "供应商子级继承的组织")
    private List<Long> supExtendOrgIds;
    /**
     * 供应商子级不继承的组织
     */
    @DocField(value = "供应商子级不继承的组织")
    private List<Long> supNotExtendOrgIds;

    /**
     * 下单人      查询需要
     */
    @DocField(value = "下单人")
    private String ownUserId;
}
