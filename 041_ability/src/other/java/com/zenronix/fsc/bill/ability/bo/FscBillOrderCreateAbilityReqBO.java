package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 开票生成账单
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscBillOrderCreateAbilityReqBO extends FscReqBaseBO {
    /**
     * Fixed serialization version for this request type; changing it makes instances serialized
     * under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 3457552319888817223L;
    //生成类型 0 创建生成 1 开票生成
    private Integer makeType;
    //撤票回写应收状态 0 不撤回 1撤回
    private Integer receiveType;
    //订单流向 0 下单  1 退单
    private Integer orderFlow;
    //订单来源 发票来源 0商务结算 1订单结算  2 售后结算
    private String orderSource;
    //供应商id
    private Long supplierId;
    //供应商名称
    private String supplierName;
    //采购商id
    private Long purchaserId;
    //采购商名称
    private String purchaserName;
    //项目机构id
    private Long proOrgId;
    //项目机构name
    private String proOrgName;
    //订单编号
    private String orderNo;
    //订单名称
    private String orderName;
    //总金额
    private BigDecimal totalCharge;
    //购方名称
    private String buyName;
    //购方纳税人识别号
    private String taxNo;
    //帐套id
    private Long accountSetId;
    //帐套名称
    private String accountSetName;
    //发票类型 0增值税专用发票  1普通发票 2 红字发票
    private String invoiceType;
    //发票种类  01 增值税专用发票 02 货物运输业增值税专用发票 03 机动车销售统一发票
    private Integer invoiceCategory;
    //开户银行
    private String bank;
    //开户银行账号
    private String account;
    //注册地址
    private String address;
    //注册电话
    private String phone;
    //收件人
    private String receiveName;
    //省份
    private String province;
    //省份code
    private String provinceCode;
    //城市
    private String city;
    //城市code
    private String cityCode;
    //区县
    private String area;
    //区县code
    private String areaCode;
    //镇/办事处
    private String town;
    //镇/办事处code
    private String townCode;
    //详细地址
    private String receiveAddr;
    //电话号码
    private String receivePhone;
    //电子邮箱
    private String receiveEmail;
    //规则开关（0:订单维度1:金额维度）
    private Integer ruleType;
    //一轮最多订单量
    private Integer maxOrderCount;
    //一轮最大总金额
    private BigDecimal maxCharge;
    //订单账单的自定义拆分方式
    private List<SplitOrderBO> splitOrderList;
    //是否自动开票/生成账单
    private Boolean aotuBillEnable = false;
    //受理单id
    private List<Long> acceptOrderIds;
    //是否是自动创建子单
    private Boolean isAutoCreateOrder = false;

    //开票订单关系集合
    private Map<Long,FscOrderInfoBO> fscOrderInfoBoMap;

    /**
     * 发票备注
     */
    private String invoiceMemo;

    /**
     * 部门号
     */
    private String departmentCode;

    /**
     * 部门名称
     */
    private String departmentName;

    /**
     * 项目号
     */
    private String projectCode;

    /**
     * 项目名称
     */
    private String projectName;

    /**
     * 购方代码
     */
    private String buyCode;


    /**
     * Uses a 0/1 Integer, not a Boolean, so null stays distinct from 0 and callers must treat a
     * missing value explicitly.
     */
    @DocField(value = "是否按查询条件生成 0 否 1是")
    private Integer queryConditionGeneration;

    /**
     * Uses a 0/1 code; null is not given a meaning here, so every reader has to pick its own
     * default.
     */
    @DocField(value = "上游拆分还是下游拆分 0上游拆分 1下游拆分")
    private Integer upstreamOrDownstream;

    @DocField(value = "任务id")
    private Long taskId;

    /**
     * Unlike aotuBillEnable and isAutoCreateOrder, which default to false, this Integer flag stays
     * null when unset, and null means manual invoicing.
     */
    @DocField(value = "是否自动开票（订单开票 写死传1，没传则是手动开票）")
    private Integer isOrderBill;

    /**
     * Sale order id and after-sales order id are separate fields, so a request may carry either
     * one, matching orderFlow of 0 for placed orders or 1 for returns.
     */
    private Long saleOrderId;

    private Long afterOrderId;

    /**
     * Invoice title and address are given by id here, alongside the inline buyer and recipient
     * fields above.
     */
    private Long invoiceTitleId;

    private Long invoiceAddrId;

    /**
     * 资产运营中心签约主体
     */
    private Integer companyEntity;

    /**
     * 签约主体公司名称
     */
    private String companyEntityName;
}
