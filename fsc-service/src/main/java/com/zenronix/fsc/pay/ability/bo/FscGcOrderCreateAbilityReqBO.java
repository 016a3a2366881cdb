/*
 * Holds the request data for creating an FSC order, and can be serialized. It carries the payer
 * and payee accounts, the amount, the state and the time stamps, the receiver's contact details,
 * the tenant, and two nested lists of order items and invoice data. Every field is set and read
 * through plain accessors. The class adds no checks of its own, so a null or empty value passes
 * through unchanged. equals, canEqual and hashCode together treat two instances as equal only when
 * all 28 fields match, null matching null. toString prints every field in declaration order.
 */
package com.zenronix.fsc.pay.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * fsc请求入参
 */
public class FscGcOrderCreateAbilityReqBO implements Serializable {

  /**
   * Java serialization checks this fixed value. If it is changed, instances serialized before the
   * change no longer deserialize into this class.
   */
  private static final long serialVersionUID = -5326630720640618073L;
  /**
   * FSC 订单Id
   */
  private Long fscOrderId;
  /**
   * FSC 订单号
   */
  private String fscOrderNo;
  /**
   * 支付时间
   */
  private Date payTime;
  /**
   * 商品下单用户id
   */
  private Long userId;
  /**
   * 申请人账号id
   */
  private String applyLdapNo;
  /**
   * 申请人名称
   */
  private String name;
  /**
   * 付方id
   */
  private Long payerId;
  /**
   * 付方名称
   */
  private String payerName;
  /**
   * 付方账号
   */
  private String payerAccountNo;
  /**
   * 付方账号开户行
   */
  private String payerBankName;
  /**
   * 收方id
   */
  private Long payeeId;
  /**
   * 收方名称
   */
  private String payeeName;
  /**
   * 收方账号
   */
  private String payeeAccountNo;
  /**
   * 收方账号开户行
   */
  private String payeeBankName;
  /**
   * 备注
   */
  private String remark;
  /**
   * 总费用
   */
  private BigDecimal totalCharge;
  /**
   * 交易状态
   */
  private String dealState;
  /**
   * 更新时间
   */
  private Date updateTime;
  /**
   * 创建时间
   */
  private Date createTime;
  /**
   * 商品订单项List
   */
  private List<FscGcOrderItemAbilityBO> commodityBos;
  /**
   * 发票请求数据BO
   */
  private List<FscGcInvoiceAbilityBO> invoiceBos;
  /**
   * 组织id
   */
  private Long sysTenantId;
  /**
   * 组织名称
   */
  private String sysTenantName;
  /**
   * 收货人姓名
   */
  private String receiveName;
  /**
   * 收货人电话
   */
  private String receivePhone;
  /**
   * 收货人地址
   */
  private String receiveAddress;
  /**
   * 收货人邮箱
   */
  private String receiveEmail;
  /**
   * 业务订单ID
   */
  private Long orderId;

  /**
   * Each getter returns the stored reference as it is. For the Date and List fields, any change
   * the caller makes to the returned object also changes this request.
   */
  public Long getFscOrderId() {
    return fscOrderId;
  }

  public String getFscOrderNo() {
    return fscOrderNo;
  }

  public Date getPayTime() {
    return payTime;
  }

  public Long getUserId() {
    return userId;
  }

  public String getApplyLdapNo() {
    return applyLdapNo;
  }

  public String getName() {
    return name;
  }

  public Long getPayerId() {
    return payerId;
  }

  public String getPayerName() {
    return payerName;
  }

  public String getPayerAccountNo() {
    return payerAccountNo;
  }

  public String getPayerBankName() {
    return payerBankName;
  }

  public Long getPayeeId() {
    return payeeId;
  }

  public String getPayeeName() {
    return payeeName;
  }

  public String getPayeeAccountNo() {
    return payeeAccountNo;
  }

  public String getPayeeBankName() {
    return payeeBankName;
  }

  public String getRemark() {
    return remark;
  }

  /**
   * The value comes back with whatever scale it was set with. No rounding is done here.
   */
  public BigDecimal getTotalCharge() {
    return totalCharge;
  }

  public String getDealState() {
    return dealState;
  }

  public Date getUpdateTime() {
    return updateTime;
  }

  public Date getCreateTime() {
    return createTime;
  }

  /**
   * Returns null when no list was set, so callers that loop over it must check for null first.
   */
  public List<FscGcOrderItemAbilityBO> getCommodityBos() {
    return commodityBos;
  }

  public List<FscGcInvoiceAbilityBO> getInvoiceBos() {
    return invoiceBos;
  }

  public Long getSysTenantId() {
    return sysTenantId;
  }

  public String getSysTenantName() {
    return sysTenantName;
  }

  public String getReceiveName() {
    return receiveName;
  }

  public String getReceivePhone() {
    return receivePhone;
  }

  public String getReceiveAddress() {
    return receiveAddress;
  }

  public String getReceiveEmail() {
    return receiveEmail;
  }

  public Long getOrderId() {
    return orderId;
  }

  /**
   * Each setter stores its argument directly, with no validation and no copy. Passing null clears
   * the field.
   */
  public void setFscOrderId(final Long fscOrderId) {
    this.fscOrderId = fscOrderId;
  }

  public void setFscOrderNo(final String fscOrderNo) {
    this.fscOrderNo = fscOrderNo;
  }

  /**
   * Only the reference is kept, so changing the same Date object after this call also changes
   * payTime.
   */
  public void setPayTime(final Date payTime) {
    this.payTime = payTime;
  }

  public void setUserId(final Long userId) {
    this.userId = userId;
  }

  public void setApplyLdapNo(final String applyLdapNo) {
    this.applyLdapNo = applyLdapNo;
  }

  public void setName(final String name) {
    this.name = name;
  }

  public void setPayerId(final Long payerId) {
    this.payerId = payerId;
  }

  public void setPayerName(final String payerName) {
    this.payerName = payerName;
  }

  public void setPayerAccountNo(final String payerAccountNo) {
    this.payerAccountNo = payerAccountNo;
  }

  public void setPayerBankName(final String payerBankName) {
    this.payerBankName = payerBankName;
  }

  public void setPayeeId(final Long payeeId) {
    this.payeeId = payeeId;
  }

  public void setPayeeName(final String payeeName) {
    this.payeeName = payeeName;
  }

  public void setPayeeAccountNo(final String payeeAccountNo) {
    this.payeeAccountNo = payeeAccountNo;
  }

  public void setPayeeBankName(final String payeeBankName) {
    this.payeeBankName = payeeBankName;
  }

  public void setRemark(final String remark) {
    this.remark = remark;
  }

  /**
   * The scale is kept as given. Because of that, 10.0 and 10.00 later count as different values in
   * equals and hashCode.
   */
  public void setTotalCharge(final BigDecimal totalCharge) {
    this.totalCharge = totalCharge;
  }

  public void setDealState(final String dealState) {
    this.dealState = dealState;
  }

  public void setUpdateTime(final Date updateTime) {
    this.updateTime = updateTime;
  }

  public void setCreateTime(final Date createTime) {
    this.createTime = createTime;
  }

  /**
   * Only the reference is kept, so items the caller later adds to or removes from the list show up
   * here too.
   */
  public void setCommodityBos(final List<FscGcOrderItemAbilityBO> commodityBos) {
    this.commodityBos = commodityBos;
  }

  public void setInvoiceBos(final List<FscGcInvoiceAbilityBO> invoiceBos) {
    this.invoiceBos = invoiceBos;
  }

  public void setSysTenantId(final Long sysTenantId) {
    this.sysTenantId = sysTenantId;
  }

  public void setSysTenantName(final String sysTenantName) {
    this.sysTenantName = sysTenantName;
  }

  public void setReceiveName(final String receiveName) {
    this.receiveName = receiveName;
  }

  public void setReceivePhone(final String receivePhone) {
    this.receivePhone = receivePhone;
  }

  public void setReceiveAddress(final String receiveAddress) {
    this.receiveAddress = receiveAddress;
  }

  public void setReceiveEmail(final String receiveEmail) {
    this.receiveEmail = receiveEmail;
  }

  public void setOrderId(final Long orderId) {
    this.orderId = orderId;
  }

  /**
   * Compares the 28 fields one by one, in declaration order, and returns false at the first one
   * that differs. Two fields that are both null count as equal.
   */
  @Override
  public boolean equals(final Object o) {
    // Identity shortcut: an object always equals itself, so no field needs to be read.
    if (o == this) {
      return true;
    } else if (!(o instanceof FscGcOrderCreateAbilityReqBO)) {
      return false;
    } else {
      FscGcOrderCreateAbilityReqBO other = (FscGcOrderCreateAbilityReqBO) o;
      // Asks the other object whether it accepts this class. A subclass that overrides canEqual
      // can refuse, which keeps equals symmetric between this class and such a subclass.
      if (!other.canEqual(this)) {
        return false;
      } else {
        // Null-safe comparison used for every field. If this side is null, the other side must be
        // null too; otherwise this side's equals decides. For example, null and 5L gives false,
        // and 5L and 5L gives true.
        Object this$fscOrderId = this.getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null) {
          if (other$fscOrderId != null) {
            return false;
          }
        } else if (!this$fscOrderId.equals(other$fscOrderId)) {
          return false;
        }

        Object this$fscOrderNo = this.getFscOrderNo();
        Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null) {
          if (other$fscOrderNo != null) {
            return false;
          }
        } else if (!this$fscOrderNo.equals(other$fscOrderNo)) {
          return false;
        }

        Object this$payTime = this.getPayTime();
        Object other$payTime = other.getPayTime();
        if (this$payTime == null) {
          if (other$payTime != null) {
            return false;
          }
        } else if (!this$payTime.equals(other$payTime)) {
          return false;
        }

        Object this$userId = this.getUserId();
        Object other$userId = other.getUserId();
        if (this$userId == null) {
          if (other$userId != null) {
            return false;
          }
        } else if (!this$userId.equals(other$userId)) {
          return false;
        }

        Object this$applyLdapNo = this.getApplyLdapNo();
        Object other$applyLdapNo = other.getApplyLdapNo();
        if (this$applyLdapNo == null) {
          if (other$applyLdapNo != null) {
            return false;
          }
        } else if (!this$applyLdapNo.equals(other$applyLdapNo)) {
          return false;
        }

        Object this$name = this.getName();
        Object other$name = other.getName();
        if (this$name == null) {
          if (other$name != null) {
            return false;
          }
        } else if (!this$name.equals(other$name)) {
          return false;
        }

        Object this$payerId = this.getPayerId();
        Object other$payerId = other.getPayerId();
        if (this$payerId == null) {
          if (other$payerId != null) {
            return false;
          }
        } else if (!this$payerId.equals(other$payerId)) {
          return false;
        }

        Object this$payerName = this.getPayerName();
        Object other$payerName = other.getPayerName();
        if (this$payerName == null) {
          if (other$payerName != null) {
            return false;
          }
        } else if (!this$payerName.equals(other$payerName)) {
          return false;
        }

        Object this$payerAccountNo = this.getPayerAccountNo();
        Object other$payerAccountNo = other.getPayerAccountNo();
        if (this$payerAccountNo == null) {
          if (other$payerAccountNo != null) {
            return false;
          }
        } else if (!this$payerAccountNo.equals(other$payerAccountNo)) {
          return false;
        }

        Object this$payerBankName = this.getPayerBankName();
        Object other$payerBankName = other.getPayerBankName();
        if (this$payerBankName == null) {
          if (other$payerBankName != null) {
            return false;
          }
        } else if (!this$payerBankName.equals(other$payerBankName)) {
          return false;
        }

        Object this$payeeId = this.getPayeeId();
        Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null) {
          if (other$payeeId != null) {
            return false;
          }
        } else if (!this$payeeId.equals(other$payeeId)) {
          return false;
        }

        Object this$payeeName = this.getPayeeName();
        Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null) {
          if (other$payeeName != null) {
            return false;
          }
        } else if (!this$payeeName.equals(other$payeeName)) {
          return false;
        }

        Object this$payeeAccountNo = this.getPayeeAccountNo();
        Object other$payeeAccountNo = other.getPayeeAccountNo();
        if (this$payeeAccountNo == null) {
          if (other$payeeAccountNo != null) {
            return false;
          }
        } else if (!this$payeeAccountNo.equals(other$payeeAccountNo)) {
          return false;
        }

        Object this$payeeBankName = this.getPayeeBankName();
        Object other$payeeBankName = other.getPayeeBankName();
        if (this$payeeBankName == null) {
          if (other$payeeBankName != null) {
            return false;
          }
        } else if (!this$payeeBankName.equals(other$payeeBankName)) {
          return false;
        }

        Object this$remark = this.getRemark();
        Object other$remark = other.getRemark();
        if (this$remark == null) {
          if (other$remark != null) {
            return false;
          }
        } else if (!this$remark.equals(other$remark)) {
          return false;
        }

        // BigDecimal.equals compares scale as well as value. For example, new BigDecimal("1.0")
        // and new BigDecimal("1.00") are not equal here.
        Object this$totalCharge = this.getTotalCharge();
        Object other$totalCharge = other.getTotalCharge();
        if (this$totalCharge == null) {
          if (other$totalCharge != null) {
            return false;
          }
        } else if (!this$totalCharge.equals(other$totalCharge)) {
          return false;
        }

        Object this$dealState = this.getDealState();
        Object other$dealState = other.getDealState();
        if (this$dealState == null) {
          if (other$dealState != null) {
            return false;
          }
        } else if (!this$dealState.equals(other$dealState)) {
          return false;
        }

        // Date.equals compares the millisecond instants, so two Dates for the same moment are
        // equal even when they are different objects.
        Object this$updateTime = this.getUpdateTime();
        Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null) {
          if (other$updateTime != null) {
            return false;
          }
        } else if (!this$updateTime.equals(other$updateTime)) {
          return false;
        }

        Object this$createTime = this.getCreateTime();
        Object other$createTime = other.getCreateTime();
        if (this$createTime == null) {
          if (other$createTime != null) {
            return false;
          }
        } else if (!this$createTime.equals(other$createTime)) {
          return false;
        }

        // List.equals compares size and then each element in order, using the element's own
        // equals. The same items in a different order make the requests unequal.
        Object this$commodityBos = this.getCommodityBos();
        Object other$commodityBos = other.getCommodityBos();
        if (this$commodityBos == null) {
          if (other$commodityBos != null) {
            return false;
          }
        } else if (!this$commodityBos.equals(other$commodityBos)) {
          return false;
        }

        Object this$invoiceBos = this.getInvoiceBos();
        Object other$invoiceBos = other.getInvoiceBos();
        if (this$invoiceBos == null) {
          if (other$invoiceBos != null) {
            return false;
          }
        } else if (!this$invoiceBos.equals(other$invoiceBos)) {
          return false;
        }

        Object this$sysTenantId = this.getSysTenantId();
        Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null) {
          if (other$sysTenantId != null) {
            return false;
          }
        } else if (!this$sysTenantId.equals(other$sysTenantId)) {
          return false;
        }

        Object this$sysTenantName = this.getSysTenantName();
        Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null) {
          if (other$sysTenantName != null) {
            return false;
          }
        } else if (!this$sysTenantName.equals(other$sysTenantName)) {
          return false;
        }

        Object this$receiveName = this.getReceiveName();
        Object other$receiveName = other.getReceiveName();
        if (this$receiveName == null) {
          if (other$receiveName != null) {
            return false;
          }
        } else if (!this$receiveName.equals(other$receiveName)) {
          return false;
        }

        Object this$receivePhone = this.getReceivePhone();
        Object other$receivePhone = other.getReceivePhone();
        if (this$receivePhone == null) {
          if (other$receivePhone != null) {
            return false;
          }
        } else if (!this$receivePhone.equals(other$receivePhone)) {
          return false;
        }

        Object this$receiveAddress = this.getReceiveAddress();
        Object other$receiveAddress = other.getReceiveAddress();
        if (this$receiveAddress == null) {
          if (other$receiveAddress != null) {
            return false;
          }
        } else if (!this$receiveAddress.equals(other$receiveAddress)) {
          return false;
        }

        Object this$receiveEmail = this.getReceiveEmail();
        Object other$receiveEmail = other.getReceiveEmail();
        if (this$receiveEmail == null) {
          if (other$receiveEmail != null) {
            return false;
          }
        } else if (!this$receiveEmail.equals(other$receiveEmail)) {
          return false;
        }

        Object this$orderId = this.getOrderId();
        Object other$orderId = other.getOrderId();
        if (this$orderId == null) {
          if (other$orderId != null) {
            return false;
          }
        } else if (!this$orderId.equals(other$orderId)) {
          return false;
        }

        // Reached only when all 28 fields have matched.
        return true;
      }
    }
  }

  /**
   * Returns true for any instance of this class, including subclasses. equals calls it on the
   * other object, so an overriding subclass can decide whether the comparison is allowed at all.
   */
  protected boolean canEqual(final Object other) {
    return other instanceof FscGcOrderCreateAbilityReqBO;
  }

  /**
   * Folds the same 28 fields that equals compares, so equal objects get equal hashes. A request
   * whose fields are changed after it is put in a hash-based collection may no longer be found
   * there.
   */
  @Override
  public int hashCode() {
    int PRIME = 59;
    // The hash starts at 1, and each field does result = result * 59 + hash, using 43 for a null
    // field. For example, a null fscOrderId gives 1 * 59 + 43 = 102, and a null fscOrderNo next
    // gives 102 * 59 + 43 = 6061.
    int result = 1;
    Object $fscOrderId = this.getFscOrderId();
    result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
    Object $fscOrderNo = this.getFscOrderNo();
    result = result * 59 + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
    Object $payTime = this.getPayTime();
    result = result * 59 + ($payTime == null ? 43 : $payTime.hashCode());
    Object $userId = this.getUserId();
    result = result * 59 + ($userId == null ? 43 : $userId.hashCode());
    Object $applyLdapNo = this.getApplyLdapNo();
    result = result * 59 + ($applyLdapNo == null ? 43 : $applyLdapNo.hashCode());
    Object $name = this.getName();
    result = result * 59 + ($name == null ? 43 : $name.hashCode());
    Object $payerId = this.getPayerId();
    result = result * 59 + ($payerId == null ? 43 : $payerId.hashCode());
    Object $payerName = this.getPayerName();
    result = result * 59 + ($payerName == null ? 43 : $payerName.hashCode());
    Object $payerAccountNo = this.getPayerAccountNo();
    result = result * 59 + ($payerAccountNo == null ? 43 : $payerAccountNo.hashCode());
    Object $payerBankName = this.getPayerBankName();
    result = result * 59 + ($payerBankName == null ? 43 : $payerBankName.hashCode());
    Object $payeeId = this.getPayeeId();
    result = result * 59 + ($payeeId == null ? 43 : $payeeId.hashCode());
    Object $payeeName = this.getPayeeName();
    result = result * 59 + ($payeeName == null ? 43 : $payeeName.hashCode());
    Object $payeeAccountNo = this.getPayeeAccountNo();
    result = result * 59 + ($payeeAccountNo == null ? 43 : $payeeAccountNo.hashCode());
    Object $payeeBankName = this.getPayeeBankName();
    result = result * 59 + ($payeeBankName == null ? 43 : $payeeBankName.hashCode());
    Object $remark = this.getRemark();
    result = result * 59 + ($remark == null ? 43 : $remark.hashCode());
    Object $totalCharge = this.getTotalCharge();
    // BigDecimal.hashCode also depends on scale, which matches equals: 1.0 and 1.00 usually hash
    // differently.
    result = result * 59 + ($totalCharge == null ? 43 : $totalCharge.hashCode());
    Object $dealState = this.getDealState();
    result = result * 59 + ($dealState == null ? 43 : $dealState.hashCode());
    Object $updateTime = this.getUpdateTime();
    result = result * 59 + ($updateTime == null ? 43 : $updateTime.hashCode());
    Object $createTime = this.getCreateTime();
    result = result * 59 + ($createTime == null ? 43 : $createTime.hashCode());
    Object $commodityBos = this.getCommodityBos();
    // List.hashCode combines the elements' hashes in order, so it changes when an item is added,
    // removed or reordered.
    result = result * 59 + ($commodityBos == null ? 43 : $commodityBos.hashCode());
    Object $invoiceBos = this.getInvoiceBos();
    result = result * 59 + ($invoiceBos == null ? 43 : $invoiceBos.hashCode());
    Object $sysTenantId = this.getSysTenantId();
    result = result * 59 + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
    Object $sysTenantName = this.getSysTenantName();
    result = result * 59 + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
    Object $receiveName = this.getReceiveName();
    result = result * 59 + ($receiveName == null ? 43 : $receiveName.hashCode());
    Object $receivePhone = this.getReceivePhone();
    result = result * 59 + ($receivePhone == null ? 43 : $receivePhone.hashCode());
    Object $receiveAddress = this.getReceiveAddress();
    result = result * 59 + ($receiveAddress == null ? 43 : $receiveAddress.hashCode());
    Object $receiveEmail = this.getReceiveEmail();
    result = result * 59 + ($receiveEmail == null ? 43 : $receiveEmail.hashCode());
    Object $orderId = this.getOrderId();
    result = result * 59 + ($orderId == null ? 43 : $orderId.hashCode());
    // The multiply and add steps are int arithmetic, so overflow wraps silently and the result can
    // be negative.
    return result;
  }

  @Override
  public String toString() {
    // Joins every field in declaration order. Null fields print as "null", and nested lists print
    // through their elements' own toString, which includes account numbers and receiver contact
    // details.
    return "FscGcOrderCreateAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", payTime=" + this.getPayTime() + ", userId=" + this.getUserId() + ", applyLdapNo=" + this.getApplyLdapNo() + ", name=" + this.getName() + ", payerId=" + this.getPayerId() + ", payerName=" + this.getPayerName() + ", payerAccountNo=" + this.getPayerAccountNo() + ", payerBankName=" + this.getPayerBankName() + ", payeeId=" + this.getPayeeId() + ", payeeName=" + this.getPayeeName() + ", payeeAccountNo=" + this.getPayeeAccountNo() + ", payeeBankName=" + this.getPayeeBankName() + ", remark=" + this.getRemark() + ", totalCharge=" + this.getTotalCharge() + ", dealState=" + this.getDealState() + ", updateTime=" + this.getUpdateTime() + ", createTime=" + this.getCreateTime() + ", commodityBos=" + this.getCommodityBos() + ", invoiceBos=" + this.getInvoiceBos() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ", receiveName=" + this.getReceiveName() + ", receivePhone=" + this.getReceivePhone() + ", receiveAddress=" + this.getReceiveAddress() + ", receiveEmail=" + this.getReceiveEmail() + ", orderId=" + this.getOrderId() + ")";
  }
}
