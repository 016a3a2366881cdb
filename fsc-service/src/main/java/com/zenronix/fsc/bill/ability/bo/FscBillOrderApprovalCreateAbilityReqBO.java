/*
 * Carries the input for creating a bill order with optional approval: who the supplier, purchaser
 * and organisation are, the invoice header and where the invoice is sent, how orders are grouped
 * into invoices, which orders or documents are selected, and flags for flow and automatic
 * creation. The class has no logic of its own; Lombok generates its accessors, equality and string
 * form. Several fields start with defaults, so a bare new instance already has automatic billing
 * off, the flow flag off, the auto-create marker at 0 and the config flag on.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderMapBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderApprovalCreateAbilityReqBO extends FscReqBaseBO {


    /**
     * A fixed serial version keeps the serialized form's identity stable when fields are added,
     * provided the class is serializable through its parent.
     */
    private static final long serialVersionUID = 3457552319888817223L;
    private Integer makeType;

    /**
     * Wrapper types are used throughout, so an unset id or code stays null rather than 0, and
     * readers must null-check it.
     */
    private Long fscOrderId;

    private Integer receiveType;

    private Integer orderFlow;

    private String orderSource;

    private Long supplierId;

    private String supplierName;

    private Long purchaserId;

    private String purchaserName;

    private Long proOrgId;

    private String proOrgName;

    private String orderNo;

    private String orderName;

    /**
     * 总金额
     */
    private BigDecimal totalCharge;

    /**
     * 开票主体
     */
    private String buyName;

    /**
     * 纳税人识别号
     */
    private String taxNo;

    /**
     * 账套Id
     */
    private Long accountSetId;

    /**
     * 账套名称
     */
    private String accountSetName;
    /**
     * 开票类型：1:普票;2:专票
     */
    private String invoiceType;

    /**
     * 开票种类：1:电票;2:纸质
     */
    private Integer invoiceCategory;

    /**
     * 开户行名称
     */
    private String bank;

    /**
     * 账号
     */
    private String account;

    /**
     * 客户地址
     */
    private String address;

    /**
     * 客户电话
     */
    private String phone;

    /**
     * 收票人
     */
    private String receiveName;

    /**
     * 省
     */
    private String province;

    /**
     * 省编码
     */
    private String provinceCode;

    /**
     * 市
     */
    private String city;

    /**
     * 市编码
     */
    private String cityCode;

    /**
     * 区县
     */
    private String area;

    /**
     * 区县编码
     */
    private String areaCode;

    /**
     * 乡镇
     */
    private String town;

    /**
     * 乡镇编码
     */
    private String townCode;

    /**
     * 收票地址
     */
    private String receiveAddr;

    /**
     * 收票电话
     */
    private String receivePhone;

    /**
     * 收票邮箱
     */
    private String receiveEmail;


    /**
     * 开票规则：1:单采购单开一张票;2:同一供应商合并开票;3:同一合同合并开票
     */
    private Integer ruleType;

    /**
     * 最大采购单数量
     */
    private Integer maxOrderCount;

    /**
     * 单张发票最大金额
     */
    private BigDecimal maxCharge;

    /**
     * 没有选单时的拆单信息
     */
    private List<SplitOrderBO> splitOrderList;

    /**
     * 收货触发自动开票是否开启true：是、false：否
     * 自动开票相关字段
     */
    private Boolean aotuBillEnable = false;

    /**
     * 选择单据id 自动/手动开票业务
     */
    private List<Long> acceptOrderIds;

    /**
     * 是否自动生成开票申请单，true：是、false：否
     * true：自动生成，不需要页面干预选单
     * false： 不自动生成，需要页面干预选单
     */
    private Boolean isAutoCreateOrder = false;

    /**
     * 各采购单对应的开票信息
     * key：订单Id
     */
    private Map<Long, FscOrderInfoBO> fscOrderInfoBoMap;

    /**
     * 备注
     */
    private String invoiceMemo;

    /**
     * 是否生成审批单
     */
    private Boolean approval;

    /**
     * 应收信息
     */
    private List<FscOrderMapBO> fscOrderMapBOS;

    /**
     * This org id is a String, while purSecondOrgId below is a Long, so copying between them needs
     * a conversion.
     */
    private String secondOrgId;

    private String appSubId;

    /**
     * 协议id
     */
    private String docId;

    /**
     * 协议集合
     */
    private List<String> docIds;

    /**
     * 采购单编号
     */
    private List<String> busiOrderNos;

    //流程相关

    /**
     * 是否执行流程标识
     */
    private Boolean isActive = false;

    /**
     * 订单Id
     */
    private List<Long> orderIds;

    /**
     * 是否为自动收票生成收票申请并手动发票认领场景标识，0-否，1-是
     */
    private Integer isAutoCreate = 0;

    private Long purSecondOrgId;

    private Long purId;

    /**
     * 公司主体编码
     * */
    private String corporationCode;

    /**
     * The true default only holds for instances built with the no-arg constructor. Because the
     * field is a Boolean wrapper, Lombok names the getter getIsConfig, and a setter call can still
     * set it to null.
     */
    private Boolean isConfig = true;
    /**
     * 核算主体
     */
    private String financialType;

    /**
     *是否配置生单 2 都生成 1 代审批关闭 0代审批开启
     */
    private Integer configCreateOrderSource;

    /**
     *发票认领时选单开启是否启用自动生单  1是 0否
     */
    private Integer autoCreateOrder;

    /**
     * 创建人租户
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * 交换用户Id
     */
    private Long swapUserId;
    /**
     * 协议品类
     */
    private String agreementVariety;

    /**
     * This is a free-form string; no allowed values are enforced here.
     */
    private String memUserType;
}
