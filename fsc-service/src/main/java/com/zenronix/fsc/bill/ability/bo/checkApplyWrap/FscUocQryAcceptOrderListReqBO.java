/*
 * Carries the filter, paging and payment-term criteria for a query of acceptance order lists, with
 * no logic of its own. Lombok's @Data generates the getters, setters and toString.
 * @EqualsAndHashCode(callSuper = true) makes equality and hash codes cover the fields inherited
 * from DycFscReqBaseBO as well as those declared here. Every field starts null except code and
 * inspChngFlag, which carry defaults, so a caller sets only the criteria it needs.
 */
package com.zenronix.fsc.bill.ability.bo.checkApplyWrap;

import com.zenronix.fsc.base.DycFscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 描述：查询验收订单列表入参BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscUocQryAcceptOrderListReqBO extends DycFscReqBaseBO {

    /**
     * Fixed serialization version; changing it makes previously serialized instances of this class
     * fail to deserialize.
     */
    private static final long serialVersionUID = -4618029950742773854L;

    /**
     * 销售方订单标识
     */
    private String saleOrderId;
    /**
     * 下单人的用户类型
     */
    private Integer orderCreateUserType;
    /**
     * 发货单ID
     */
    private String deliveryOrderId;
    /**
     * 主体id
     */
    private String relId;
    /**
     * 主体id列表
     */
    private List<String> relIdList;
    /**
     * 主体对象标识
     */
    private Long objId;
    /**
     * 主体对象类型
     */
    private Integer objType;
    /**
     * 主体对象单位类型
     */
    private Integer relType;
    /**
     * 状态
     */
    private Integer relStatus;
    /**
     * 当前页
     */
    private Integer pageNo;
    /**
     * 每页数据条数
     */
    private Integer pageSize;
    /**
     * 标识
     */
    private String code = "951850387126652928";

    /**
     * 订单处理状态
     */
    private List<String> tacheCodes;

    /**
     * 各个tab状态的数量查询条件
     */
    private List<FscUocTabQueryCountBO> tabQueryCountBos;

    /**
     * 订单来源
     */
    private List<String> orderSourceList;

    /**
     * Wrapper types such as Integer let an unset filter stay null and so remain distinct from a
     * value of zero.
     */
    private Integer checkState;

    /**
     * The list filters sit beside the single-value inspOrderId and inspOrderNo as independent
     * fields; neither form is derived from the other.
     */
    private List<Long> inspOrderIdList;

    private List<String> inspOrderNoList;

    /**
     * 验收单id
     */
    private Long inspOrderId;
    /**
     * 关联订单id
     */
    private Long orderId;

    private String saleOrderNo;
    private String inspOrderNo;
    private String purNo;
    private String createOperId;
    private String createOperName;
    /**
     * The start and end of each time window are separate fields, so either end can be left null on
     * its own.
     */
    private Date orderCreateTimeEff;
    private Date orderCreateTimeExp;
    private Date inspectionCreateTimeEff;
    private Date inspectionCreateTimeExp;
    private String inspOperId;
    private String inspOperName;
    private String supNo;
    private String supName;

    /**
     * 订单下单账号
     */
    private String purAccount;

    /**
     * 订单下单账号列表
     */
    private List<String> purAccountList;
    private String saleOrderNoExt;
    private String proNo;
    private Integer payType;
    private Integer payStatus;

    private List<Integer> payStatusList;

    /**
     * The lower and upper amounts are BigDecimal, which keeps decimal fee values exact rather than
     * rounding them as double would.
     */
    private BigDecimal inspPurchaseFeeBegin;
    private BigDecimal inspPurchaseFeeEnd;
    private String receiverName;

    /**
     * 关联信息
     */
    private List<String> relInfo;

    @DocField("购买人或公司")
    private String buyerName;

    @DocField("账期日订单结算规则")
    private Integer payAccountDayRule;

    @DocField("账期支付规则")
    private Integer payRule;

    @DocField("指定账期日")
    private Integer payAccountDay;

    @DocField("账期起算特定业务节点")
    private Integer payNodeRule;

    @DocField("账期天数")
    private Integer paymentDays;

    /**
     * The pro-prefixed fields mirror the five payment-term fields above one for one, keeping a
     * second, separate set of the same rules.
     */
    @DocField("运营账期日订单结算规则")
    private Integer proPayAccountDayRule;

    @DocField("运营账期支付规则")
    private Integer proPayRule;

    @DocField("运营指定账期日")
    private Integer proPayAccountDay;

    @DocField("运营账期起算特定业务节点")
    private Integer proPayNodeRule;

    @DocField("运营账期天数")
    private Integer proPaymentDays;

    @DocField("下单人")
    private String orderCreateOperName;

    /**
     * Another pair of BigDecimal bounds, held the same way as inspPurchaseFeeBegin and
     * inspPurchaseFeeEnd.
     */
    private BigDecimal totalSaleFeeLongBegin;

    private BigDecimal totalSaleFeeLongEnd;

    /**
     * Organization ids are split into inheriting and non-inheriting lists for each of three
     * parties, six lists in all; each is independent and may be null.
     */
    @DocField("采购方子级继承的组织")
    private List<Long> purExtendOrgIds;
    @DocField("采购方子级不继承的组织")
    private List<Long> purNotExtendOrgIds;
    @DocField("运营方子级继承的组织")
    private List<Long> proExtendOrgIds;
    @DocField("运营方子级不继承的组织")
    private List<Long> proNotExtendOrgIds;
    @DocField("供应商子级继承的组织")
    private List<Long> supExtendOrgIds;
    @DocField("供应商子级不继承的组织")
    private List<Long> supNotExtendOrgIds;

    /**
     * Shares its doc label with orderCreateOperName but is a separate field; setting one does not
     * fill the other.
     */
    @DocField("下单人")
    private String ownUserId;

    /**
     * 是否查询业务变更流程标识
     */
    private Boolean inspChngFlag=false;

    /**
     * Unlike inspChngFlag just above, which defaults to false, this stays null until it is set.
     */
    private Long menuId;
}
