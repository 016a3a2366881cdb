package com.zenronix.fsc.po;

import java.io.Serializable;

/**
* 待办配置 PO类
*/
public class FscTodoConfigPO implements Serializable {

	/**
	 * A fixed stream identifier, so instances serialized with this value can still be read after
	 * compatible field changes; if the number is changed, previously serialized instances fail
	 * with InvalidClassException on deserialization.
	 */
	private static final long serialVersionUID = -742320572460168488L;
	/**
	*  id
	*/
	private Long id;

	/**
	* 待办编码
	*/
	private String todoCode;

	/**
	* 待办事项名字
	*/
	private String todoName;

	/**
	* 订单业务大类
	*/
	private Integer orderFlow;

	/**
	* 订单状态
	*/
	private Integer orderState;

	/**
	* 制单类型
	*/
	private Integer makeType;

	/**
	* 待流转的订单接收人类型
	*/
	private Integer receiveType;

	/**
	* 订单来源
	*/
	private Integer orderSource;

	/**
	* 待流转的订单接收人所在组织类型
	*/
	private Integer receiverOrg;

	/**
	* 处理角色
	*/
	private String role;

	/**
	* 待办事项url
	*/
	private String itemUrl;

	/**
	* 订单是否需要审批
	*/
	private Integer isApproval;

	/**
	* 是否需要通知
	*/
	private Integer haveNotice;

	/**
	* 提醒类型编码
	*/
	private String noticeCode;

	/**
	* 排序
	*/
	private String orderBy;

	/**
	 * Getters hand back the stored value unchanged, and a property that was never set returns null
	 * rather than a default such as 0.
	 */
	public Long getId() {
	    return this.id;
	}

	public String getTodoCode() {
	    return this.todoCode;
	}

	public String getTodoName() {
	    return this.todoName;
	}

	public Integer getOrderFlow() {
	    return this.orderFlow;
	}

	public Integer getOrderState() {
	    return this.orderState;
	}

	public Integer getMakeType() {
	    return this.makeType;
	}

	public Integer getReceiveType() {
	    return this.receiveType;
	}

	public Integer getOrderSource() {
	    return this.orderSource;
	}

	public Integer getReceiverOrg() {
	    return this.receiverOrg;
	}

	public String getRole() {
	    return this.role;
	}

	public String getItemUrl() {
	    return this.itemUrl;
	}

	public Integer getIsApproval() {
	    return this.isApproval;
	}

	public Integer getHaveNotice() {
	    return this.haveNotice;
	}

	public String getNoticeCode() {
	    return this.noticeCode;
	}

	public String getOrderBy() {
	    return this.orderBy;
	}

	/**
	 * Setters store the argument as given, null included, with no range or format check on codes,
	 * flags or the URL.
	 */
	public void setId(final Long id) {
	    this.id = id;
	}

	public void setTodoCode(final String todoCode) {
	    this.todoCode = todoCode;
	}

	public void setTodoName(final String todoName) {
	    this.todoName = todoName;
	}

	public void setOrderFlow(final Integer orderFlow) {
	    this.orderFlow = orderFlow;
	}

	public void setOrderState(final Integer orderState) {
	    this.orderState = orderState;
	}

	public void setMakeType(final Integer makeType) {
	    this.makeType = makeType;
	}

	public void setReceiveType(final Integer receiveType) {
	    this.receiveType = receiveType;
	}

	public void setOrderSource(final Integer orderSource) {
	    this.orderSource = orderSource;
	}

	public void setReceiverOrg(final Integer receiverOrg) {
	    this.receiverOrg = receiverOrg;
	}

	public void setRole(final String role) {
	    this.role = role;
	}

	public void setItemUrl(final String itemUrl) {
	    this.itemUrl = itemUrl;
	}

	public void setIsApproval(final Integer isApproval) {
	    this.isApproval = isApproval;
	}

	public void setHaveNotice(final Integer haveNotice) {
	    this.haveNotice = haveNotice;
	}

	public void setNoticeCode(final String noticeCode) {
	    this.noticeCode = noticeCode;
	}

	public void setOrderBy(final String orderBy) {
	    this.orderBy = orderBy;
	}

	/**
	 * Compares the fifteen properties in declaration order, starting with id, and returns false at
	 * the first mismatch. Two rows with the same id but a different name are therefore unequal.
	 */
	public boolean equals(final Object o) {
	    if (o == this) {
	        return true;
	    }
	    // instanceof rejects null and unrelated types before any cast, so the cast below cannot
	    // throw ClassCastException.
	    if (!(o instanceof FscTodoConfigPO)) {
	        return false;
	    }
	    final FscTodoConfigPO other = (FscTodoConfigPO) o;
	    // Lets the other side veto the comparison; a subclass that overrides canEqual can refuse
	    // base instances, and equals stays symmetric.
	    if (!other.canEqual(this)) {
	        return false;
	    }
	    final Object this$id = this.getId();
	    final Object other$id = other.getId();
	    // Uses value equality rather than ==, which matters for the Integer and Long fields
	    // because boxed numbers outside the small cached range are distinct objects even when
	    // their values are equal.
	    if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
	        return false;
	    }
	    final Object this$todoCode = this.getTodoCode();
	    final Object other$todoCode = other.getTodoCode();
	    if (this$todoCode == null ? other$todoCode != null : !this$todoCode.equals(other$todoCode)) {
	        return false;
	    }
	    final Object this$todoName = this.getTodoName();
	    final Object other$todoName = other.getTodoName();
	    if (this$todoName == null ? other$todoName != null : !this$todoName.equals(other$todoName)) {
	        return false;
	    }
	    final Object this$orderFlow = this.getOrderFlow();
	    final Object other$orderFlow = other.getOrderFlow();
	    if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow)) {
	        return false;
	    }
	    final Object this$orderState = this.getOrderState();
	    final Object other$orderState = other.getOrderState();
	    if (this$orderState == null ? other$orderState != null : !this$orderState.equals(other$orderState)) {
	        return false;
	    }
	    final Object this$makeType = this.getMakeType();
	    final Object other$makeType = other.getMakeType();
	    if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) {
	        return false;
	    }
	    final Object this$receiveType = this.getReceiveType();
	    final Object other$receiveType = other.getReceiveType();
	    if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType)) {
	        return false;
	    }
	    final Object this$orderSource = this.getOrderSource();
	    final Object other$orderSource = other.getOrderSource();
	    if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource)) {
	        return false;
	    }
	    final Object this$receiverOrg = this.getReceiverOrg();
	    final Object other$receiverOrg = other.getReceiverOrg();
	    if (this$receiverOrg == null ? other$receiverOrg != null : !this$receiverOrg.equals(other$receiverOrg)) {
	        return false;
	    }
	    final Object this$role = this.getRole();
	    final Object other$role = other.getRole();
	    // String.equals is case-sensitive, so role values that differ only in letter case make two
	    // configurations unequal.
	    if (this$role == null ? other$role != null : !this$role.equals(other$role)) {
	        return false;
	    }
	    final Object this$itemUrl = this.getItemUrl();
	    final Object other$itemUrl = other.getItemUrl();
	    if (this$itemUrl == null ? other$itemUrl != null : !this$itemUrl.equals(other$itemUrl)) {
	        return false;
	    }
	    final Object this$isApproval = this.getIsApproval();
	    final Object other$isApproval = other.getIsApproval();
	    if (this$isApproval == null ? other$isApproval != null : !this$isApproval.equals(other$isApproval)) {
	        return false;
	    }
	    final Object this$haveNotice = this.getHaveNotice();
	    final Object other$haveNotice = other.getHaveNotice();
	    if (this$haveNotice == null ? other$haveNotice != null : !this$haveNotice.equals(other$haveNotice)) {
	        return false;
	    }
	    final Object this$noticeCode = this.getNoticeCode();
	    final Object other$noticeCode = other.getNoticeCode();
	    if (this$noticeCode == null ? other$noticeCode != null : !this$noticeCode.equals(other$noticeCode)) {
	        return false;
	    }
	    final Object this$orderBy = this.getOrderBy();
	    final Object other$orderBy = other.getOrderBy();
	    if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) {
	        return false;
	    }
	    // Reached only after every property has matched, including orderBy, so two rows that
	    // differ only in ordering are unequal.
	    return true;
	}

	/**
	 * Accepts any instance of this class or a subclass; a subclass adding its own fields would
	 * override this to restore symmetric equality.
	 */
	protected boolean canEqual(final Object other) {
	    return other instanceof FscTodoConfigPO;
	}

	public int hashCode() {
	    final int PRIME = 59;
	    int result = 1;
	    final Object $id = this.getId();
	    // Long.hashCode mixes the high and low 32 bits, so a small id like 7 contributes 7.
	    result = result * PRIME + ($id == null ? 43 : $id.hashCode());
	    final Object $todoCode = this.getTodoCode();
	    result = result * PRIME + ($todoCode == null ? 43 : $todoCode.hashCode());
	    final Object $todoName = this.getTodoName();
	    result = result * PRIME + ($todoName == null ? 43 : $todoName.hashCode());
	    final Object $orderFlow = this.getOrderFlow();
	    result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
	    final Object $orderState = this.getOrderState();
	    result = result * PRIME + ($orderState == null ? 43 : $orderState.hashCode());
	    final Object $makeType = this.getMakeType();
	    result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
	    final Object $receiveType = this.getReceiveType();
	    result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
	    final Object $orderSource = this.getOrderSource();
	    result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
	    final Object $receiverOrg = this.getReceiverOrg();
	    result = result * PRIME + ($receiverOrg == null ? 43 : $receiverOrg.hashCode());
	    final Object $role = this.getRole();
	    result = result * PRIME + ($role == null ? 43 : $role.hashCode());
	    final Object $itemUrl = this.getItemUrl();
	    result = result * PRIME + ($itemUrl == null ? 43 : $itemUrl.hashCode());
	    final Object $isApproval = this.getIsApproval();
	    result = result * PRIME + ($isApproval == null ? 43 : $isApproval.hashCode());
	    final Object $haveNotice = this.getHaveNotice();
	    result = result * PRIME + ($haveNotice == null ? 43 : $haveNotice.hashCode());
	    final Object $noticeCode = this.getNoticeCode();
	    result = result * PRIME + ($noticeCode == null ? 43 : $noticeCode.hashCode());
	    final Object $orderBy = this.getOrderBy();
	    result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
	    // Fifteen rounds overflow int and wrap silently; only consistency with equals matters, not
	    // the sign or size of the result.
	    return result;
	}

	public String toString() {
	    // Prints every property including itemUrl and noticeCode, with unset fields shown as
	    // "null", so the output is long but shows exactly what equals compares.
	    return "FscTodoConfigPO(id=" + this.getId() + ", todoCode=" + this.getTodoCode() + ", todoName=" + this.getTodoName() + ", orderFlow=" + this.getOrderFlow() + ", orderState=" + this.getOrderState() + ", makeType=" + this.getMakeType() + ", receiveType=" + this.getReceiveType() + ", orderSource=" + this.getOrderSource() + ", receiverOrg=" + this.getReceiverOrg() + ", role=" + this.getRole() + ", itemUrl=" + this.getItemUrl() + ", isApproval=" + this.getIsApproval() + ", haveNotice=" + this.getHaveNotice() + ", noticeCode=" + this.getNoticeCode() + ", orderBy=" + this.getOrderBy() + ")";
	}
}
