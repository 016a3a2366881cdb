/*
 * Carries the data for building a receivable or payable order in one mutable object: parties,
 * amounts, invoice and delivery details, split rules, operator identity, payment data and related
 * lists. It holds no logic. Lombok generates every accessor, so callers fill the fields through
 * setters and read them back through getters. The class itself enforces no link between fields;
 * for example, ruleType is not checked against whether maxOrderCount or maxCharge is set.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSendPurFscOrderToYCAbilityBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscContractPlanItemBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.po.FscShouldPayPO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Lombok builds getters, setters, toString, equals and hashCode here. Since callSuper is not set,
 * equals and hashCode compare only the fields declared in this class and ignore those inherited
 * from FscReqBaseBO. With no final fields, the only constructor is the no-argument one, so every
 * field starts as null.
 */
@Data
public class FscBillOrderCreateBusiReqBO extends FscReqBaseBO {

    /**
     * Keeping this value fixed keeps serialized instances readable after fields are added. If it
     * changes, data written with the old value fails to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -2094921640058536139L;

    /**
     * 操作类型
     */
    private Integer operType;

    /**
     * 应收或应付单id
     */
    private Long fscOrderId;

    /**
     * 制单方式
     */
    private Integer makeType;

    /**
     * 接单方式
     */
    private Integer receiveType;

    /**
     * 应收单或者应付单
     */
    private Integer orderFlow;

    /**
     * 应收单业务来源
     */
    private String orderSource;

    /**
     * 供应商Id
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 采购方Id
     */
    private Long purchaserId;

    /**
     * 采购方名称
     */
    private String purchaserName;

    /**
     * 项目组织id
     */
    private Long proOrgId;

    /**
     * 项目组织名称
     */
    private String proOrgName;

    /**
     * 订单类型
     */
    private Integer orderType;

    /**
     * 应收单列表 例： 000001,000002
     */
    private List<String> orderNos;

    /**
     * 单据名称
     */
    private String orderName;

    /**
     * 金额合计
     */
    private BigDecimal totalCharge;

    /**
     * 发票id列表
     */
    private List<Long> invoiceIds;

    /**
     * 发票ID
     */
    private Long invoiceId;

    /**
     * 购买方名称
     */
    private String buyName;

    /**
     * Stored as a String, so leading zeros and letters are kept exactly as supplied instead of
     * being lost to numeric parsing.
     */
    private String taxNo;

    /**
     * 核算帐套id
     */
    private Long accountSetId;

    /**
     * 核算帐套名称
     */
    private String accountSetName;

    /**
     * 发票类型 -1：全部发票 1：增值税电子发票 2：二手车发票 3:通用机打发票 4：通用手打发票 5：通行费发票 6：增值税专票 8：增值税普票 11：其它
     */
    private String invoiceType;

    /**
     * 发票种类
     */
    private Integer invoiceCategory;

    /**
     * 银行
     */
    private String bank;

    /**
     * 银行账号
     */
    private String account;

    /**
     * 地址
     */
    private String address;

    /**
     * 联系电话
     */
    private String phone;

    /**
     * 地址id
     */
    private Long addressId;

    /**
     * 收货人
     */
    private String receiveName;

    /**
     * 省
     */
    private String province;

    /**
     * 省级编码
     */
    private String provinceCode;

    /**
     * 城市名称
     */
    private String city;

    /**
     * 城市编码
     */
    private String cityCode;

    /**
     * 区/县
     */
    private String area;

    /**
     * 区/县编码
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
     * 详细地址
     */
    private String receiveAddr;

    /**
     * 收货联系号码
     */
    private String receivePhone;

    /**
     * 收货邮箱
     */
    private String receiveEmail;

    /**
     * 拆单规则：0：按明细拆单，一条说明一个应收付单 1：按照规定条目数进行拆单 2.按照规定金额进行拆单
     */
    private Integer ruleType;

    /**
     * 拆单规则为1时才有此项。
     */
    private Integer maxOrderCount;
    /**
     * 拆单规则为2时才有此项。
     */
    private BigDecimal maxCharge;

    /**
     * 拆单集合
     */
    private List<SplitOrderBO> splitOrderList;

    /**
     * Free text with no length or format check in this class; a null and an empty string both pass
     * through unchanged.
     */
    private String dealDesc;

    /**
     * 业务编码
     */
    private String busiCode;
    /**
     * 业务名称
     */
    private String busiName;

    /**
     * Values are typed as Object, so every reader must cast to the expected type, and a wrong cast
     * fails only at runtime with ClassCastException. get returns null both for a missing key and
     * for a key mapped to null.
     */
    private Map<String,Object> paramMap;

    /**
     * Keys are Long, so a lookup must pass a Long: get(1L) can hit, while get(1) boxes to Integer,
     * never equals a Long key and returns null.
     */
    private Map<Long, FscOrderInfoBO> fscOrderInfoBoMap;

    /**
     * -1-全部 0-明细 1-场景
     */
    private Integer relType;

    /**
     * 收款人账号名称
     */
    private String payeeAccountName;

    /**
     * 收款方Id
     */
    private Long payeeId;

    /**
     * 收款方名称
     */
    private String payeeName;
    /**
     * 付款方Id
     */
    private Long payerId;

    /**
     * 付款方名称
     */
    private String payerName;

    /**
     * 付款类型
     */
    private Integer payType;

    /**
     * 制单方式
     */
    private Integer buildAction;

    /**
     * Kept as it stands; this field and buynerName are independent strings, and setting one leaves
     * the other untouched.
     */
    private String buynerNo;
    private String buynerName;
    /**
     * The Lombok setter stores the given list reference and the getter returns it directly, so
     * changes made through either side also alter this request.
     */
    private List<FscShouldPayPO> fscShouldPayPOS;

    /**
     * 操作人，登录用户
     */
    private Long operatorId;
    /**
     * 操作工号，统一用户
     */
    private String operationNo;

    /**
     * 操作部门，登录用户
     */
    private Long deptId;
    /**
     * 操作部门名称，登录用户
     */
    private String deptName;

    /**
     * 操作人统一用户表user表主键，登录用户
     */
    private Long personId;
    /**
     * 操作人名称，登录用户
     */
    private String personName;

    /**
     * YC用户ID
     */
    private Long ycUserId;

    /**
     * Boxed Integer, so it is null until set; assigning it to an int while null throws
     * NullPointerException. The same holds for every Integer flag below.
     */
    private Integer webSource;

    /**
     * 是否自动开票
     */
    private Integer autoBill;

    /**
     * 付款节点规则
     */
    private Integer payNodeRule;
    /**
     * 场景单收单方式；1-合单；2-单开
     */
    private Integer individuallyPayType;
    /**
     * 对客发票备注
     */
    private String invoiceRemark;
    /**
     * 应收单备注
     */
    private String remark;

    /*
     * 筛选区域
     */
    private Integer operationArea;

    /**
     * 结算方式
     */
    private Integer settleType;

    /**
     * 认证状态
     */
    private Integer userType;
    /**
     * 发票金额类型
     */
    private Integer invoiceValueType;
    /**
     * 应付比例
     */
    private BigDecimal shouldPayRatio;
    /**
     * 附件列表
     */
    private List<AttachmentBO> attachmentList;
    /**
     * 是否设备采购
     */
    private Integer isEquipPurchase;
    /**
     * 科目编码
     */
    private String colmunCode;
    /**
     * 科目名称
     */
    private String colmunName;
    /**
     * 关联应收单号
     */
    private String fscOrderNo;

    /**
     * 供应商组织ID
     */
    private String subOrgId;
    /**
     * 供应商组织名称
     */
    private String subOrgName;

    /**
     * 所属公司编码
     */
    private String comCode;

    /**
     * 制单人
     */
    private Long unifyUserId;

    /**
     * 制单人名称
     */
    private String unifyUserName;

    /**
     * 制单人部门ID
     */
    private Long unifyDeptId;

    /**
     * 制单人部门名称
     */
    private String unifyDeptName;

    /**
     * 制单人组织ID
     */
    private Long unifyOrgId;

    /**
     * 制单人组织名称
     */
    private String unifyOrgName;

    /**
     * 制单人所属公司编码
     */
    private String unifyComCode;

    /**
     * 经办人ID
     */
    private String handlerUserId;
    /**
     * 勾稽信息集合
     */
    private List<FscBillSendPurFscOrderToYCAbilityBO> writeOffList;
    /**
     * 影像平台特色参数
     */
    private String orgCodeIn;

    /**
     * 功能账户id
     */
    private String funcAccountId;

    /**
     * 功能账户名称
     */
    private String funcAccountName;
    /**
     * 收款账户
     */
    private String payeeBankAccount;
    /**
     * 收款银行
     */
    private String payeeBankName;
    /**
     * 收款方式
     */
    private String payMethod;

    /**
     * 收款渠道
     */
    private String payChannel;

    /**
     * 应付方式：4-承兑（个人承兑）、5-承兑（公司承兑）、9-自由协议划款、10-采购协议划款
     */
    private Integer shouldPayMethod;

    /**
     * 应付时间
     */
    private Date payDate;

    /**
     * 支付方式
     */
    private Integer paymentMethod;

    /**
     * 应付单收款明细信息
     */
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;
    /**
     *创建应付收单是校验计划详情集合
     */
    private List<FscContractPlanItemBO> planItemBOs;
    
    /**
     *业务编码：根据操作记录
     */
    private String busiCodeReset;


    /**
     * 身份证号码
     */
    private String idNo;

    /**
     * Because the type is Integer rather than boolean, Lombok keeps the prefix and names the
     * accessors getIsQuality and setIsQuality.
     */
    private Integer isQuality;

    /**
     * Compare with equals, not ==: two Integer objects holding 200 can be different references,
     * because only values from -128 to 127 are reliably cached and shared.
     */
    private Integer confirmType;
}
