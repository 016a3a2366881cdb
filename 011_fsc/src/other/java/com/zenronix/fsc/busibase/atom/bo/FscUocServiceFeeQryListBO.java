/*
 * Serializable data holder for one row of a service-fee query result, carrying order, sale-order
 * and inspection-order identifiers, supplier, purchaser, project and account details, money
 * amounts, relation fields and a list of item records. Lombok generates all its behaviour, so it
 * only moves data between callers.
 */
package com.zenronix.fsc.busibase.atom.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class FscUocServiceFeeQryListBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across recompiles while the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 2628098377488787578L;
    // 订单ID
    private Long orderId;

    // 销售单ID
    private Long saleOrderId;

    // 销售单编号
    private String saleOrderNo;

    // 验收单ID
    private Long inspOrderId;

    // 验收单编号
    private String inspOrderNo;

    // 创建时间
    private Date createTime;

    // 供应商编号
    private Long supNo;

    // 供应商名称
    private String supName;

    // 采购员公司id
    private String purCompanyId;

    // 采购员公司
    private String purCompanyName;

    // 采购员组织id
    private String purOrgId;

    // 采购员组织
    private String purOrgName;

    // 项目编号
    private String proNo;

    // 项目名称
    private String proName;

    // 销售金额
    private BigDecimal saleFee;

    // 采购金额
    private BigDecimal purFee;

    // 采购员id
    private String purUserId;

    // 采购员名称
    private String purUserName;

    // 采购员展示名称
    private String purName;

    // 服务费
    private BigDecimal servFee;

    // 采购账号
    private String purAccount;

    // 采购账号名称
    private String purAccountName;

    // 月服务费
    private String monthServiceFee;

    /**
     * A BigDecimal amount, unlike monthServiceFee, which is held as a String.
     */
    private BigDecimal serPriceMoney;

    // 对象类型
    private Integer objType;

    // 关联对象类型
    private Integer relType;

    // 关联信息
    private String relInfo;

    // 关联状态
    private Integer relStatus;

    // 关联ID
    private Long relId;

    /**
     * Has no initializer, so it stays null until a setter is called.
     */
    private List<FscUocServiceFeeItemBO> orderItem;

    // 验收人
    private String inspOper;

    // 收货人（用户）
    private String receiverUser;

    //订单来源
    private String orderSource;

    // 验收销售金额
    private BigDecimal inspSaleFee;

    // 联系人
    private String contactName;
}
