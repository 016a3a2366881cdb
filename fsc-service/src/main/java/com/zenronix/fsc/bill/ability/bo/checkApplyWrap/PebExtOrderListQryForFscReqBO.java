/*
 * Carries the filter, sort and paging criteria for a paged query of orders and their inspection
 * vouchers, with the paging fields inherited from the base request. Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString, so callers fill the criteria through setters
 * and the query side reads them through getters. Every field is an object type and stays null
 * until set, except the four Boolean flags, which start with defaults.
 */
package com.zenronix.fsc.bill.ability.bo.checkApplyWrap;

import com.zenronix.fsc.base.DycFscReqPageBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class PebExtOrderListQryForFscReqBO extends DycFscReqPageBaseBO {

    /**
     * Pinned so that Java serialization of this request does not rely on a computed class hash,
     * which would change whenever fields are added.
     */
    private static final long serialVersionUID = 5577493834630290219L;

    @DocField("验收单ID")
    private Long inspectionVoucherId;
    @DocField("订单ID")
    private Long orderId;
    @DocField("订单名称")
    private String orderName;
    @DocField("销售单ID")
    private Long saleVoucherId;
    @DocField("销售单编号")
    private String saleVoucherNo;
    @DocField("验收单编号")
    private String inspectionVoucherCode;
    @DocField("采购单位编码")
    private String purNo;
    @DocField("订单创建人")
    private String createOperId;
    /**
     * Start of the order creation time window; orderCreateTimeExp below is its end.
     */
    @DocField("下单时间开始时间 格式：2018-01-01 12:30:00")
    private Date orderCreateTimeEff;
    @DocField("下单时间截至时间 格式：2018-01-02 12:30:00")
    private Date orderCreateTimeExp;
    @DocField("验收人")
    private String acceptorId;

    @DocField("订单来源 List")
    private List<String> orderSourceList;
    /**
     * List form of purNo, so one request can name several purchasing units at once.
     */
    @DocField("采购单位编码")
    private List<String> purNoList;
    /**
     * Starts as false, so a request that never sets it, including one deserialized from JSON
     * without this field, keeps false rather than null.
     */
    @DocField("是否控制查看权限")
    private Boolean isControlPermission=false;
    @DocField("是否控制查看数据岗位")
    private Boolean isControlData=false;
    /**
     * Unlike the two flags above, this one starts as true, so leaving it unset still asks for the
     * after-sales quantity check.
     */
    @DocField("是否校验售后数量")
    private Boolean isAfterSales=true;
    @DocField("验收人名字")
    private String inspectionOper;
    @DocField("供应商编号")
    private String supNo;
    @DocField("供应商名称")
    private String supNameWeb;
    @DocField("采购单位账套")
    private String purAccount;
    @DocField("验收单状态")
    private Integer inspectionState;
    /**
     * List form of inspectionState, so several states can be requested together.
     */
    @DocField("验收单状态")
    private List<Integer> inspectionStateList;
    @DocField("验收时间开始时间格式：2018-01-01 12:30:00")
    private Date inspectionCreateTimeEff;
    @DocField("验收时间截至时间格式：2018-01-02 12:30:00")
    private Date inspectionCreateTimeExp;
    @DocField("机构==")
    private List<String> orgList;
    @DocField("机构穿透")
    private List<String> orgListThrough;
    @DocField("机构==")
    private List<String> orgListPro;
    @DocField("机构穿透")
    private List<String> orgListThroughPro;

    @DocField("自定义排序字段")
    private String orderBy;
    @DocField("页签ID 传入这个参数查询查询列表内容")
    private Integer tabId;
    
    @DocField("验收订单IDList")
    private List<Long> inspectionVoucherIdList;
    @DocField("关联类型 0普通开票 1上游开票 2服务费 (验收单对结算单1对多)")
    private Integer relType;
    @DocField("关联状态 0未提交 1已提交 2挂起 (验收单对结算单1对多)")
    private Integer relState;
    @DocField("对账状态 0未对账 1对账一致 2对账不一致 (验收单对结算单1对多)")
    private Integer checkState;
    @DocField("关联ID")
    private Long relId;

    @DocField("供应商订单编号")
    private String outOrderNo;
    @DocField("专业机构编码")
    private String proNo;
    @DocField("支付方式")
    private Integer payType;
    @DocField("订单付款状态")
    private Integer payStatus;
    private List<Integer> payStatusList;

    /**
     * Lower bound of the inspection sale amount range, paired with inspSaleFeeEnd; BigDecimal
     * keeps money values exact where double would round.
     */
    @DocField("验收销售金额起始")
    private BigDecimal inspSaleFeeBegin;
    @DocField("验收销售金额终止")
    private BigDecimal inspSaleFeeEnd;

    @DocField("验收采购金额起始")
    private BigDecimal inspPurchaseFeeBegin;
    @DocField("验收采购金额终止")
    private BigDecimal inspPurchaseFeeEnd;

    @DocField("采购单编码")
    private String purchaseVoucherNo;

    @DocField("公司ID")
    private Long companyId;
    @DocField("公司ID")
    private Long orgId;
    private List<String> inspectionVoucherCodeList;

    @DocField("下单人姓名")
    private String purPlaceOrderName;

    private String isProfessionalOrgExt;

    @DocField("用户类型")
    private String userType;
    @DocField("收货人名称")
    private String receiverName;
    @DocField("购买人或公司")
    private String buyerName;
    @DocField("销售单编号")
    private String saleOrderNo;
    @DocField("账期日订单结算规则")
    private Integer payAccountDayRule;
    @DocField("账期支付规则")
    private Integer payRule;
    @DocField("指定账期日")
    private Integer payAccountDay;
    @DocField("账期起算特定业务节点")
    private Integer payNodeRule;
    @DocField("账期天数")
    private Integer payNodeAccountDay;
    @DocField("菜单Id")
    private Long menuId;
    @DocField("机构树 注入")
    private String orgTreePathIn;
    @DocField("当前用户身份 0运营 1采购 2供应商")
    private String loginTagIn;
    private List<String> relInfo;

    /**
     * Starts as false, so it is null only if a caller sets it to null.
     */
    private Boolean inspChngFlag=false;
}
