/*
 * Holds eight values: EG_TESCO_ID, BALANCE_ID, BALANCE_NUM, the BigDecimal amounts BALANCE_AMT,
 * NO_PAID_AMOUNT and AMOUNT, and ORG_ID and ORG_NAME. Fastjson reads and writes each one under the
 * upper-case key set by its @JSONField. FscPushNewYcPayRefundQueryAbilityRspBO carries one
 * instance as PAY_BAL. equals and hashCode walk the eight fields in declaration order, and
 * toString prints them in that same order.
 */
package com.zenronix.fsc.common.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.zenronix.fsc.base.FscRspBaseBO;

import java.math.BigDecimal;

public class FscPushNewYcPayRefundBALQueryBO extends FscRspBaseBO {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The name attribute fixes the JSON key to exactly this string, so renaming the Java field
	 * does not change the key fastjson uses.
	 */
	@JSONField(name = "EG_TESCO_ID")
	private Long EG_TESCO_ID;
	
	@JSONField(name = "BALANCE_ID")
	private Long BALANCE_ID;
	
	@JSONField(name = "BALANCE_NUM")
	private String BALANCE_NUM;
	
	@JSONField(name = "BALANCE_AMT")
	private BigDecimal BALANCE_AMT;
	
	@JSONField(name = "NO_PAID_AMOUNT")
	private BigDecimal NO_PAID_AMOUNT;
	
	@JSONField(name = "AMOUNT")
	private BigDecimal AMOUNT;
	
	@JSONField(name = "ORG_ID")
	private String ORG_ID;
	
	@JSONField(name = "ORG_NAME")
	private String ORG_NAME;
	
	public Long getEG_TESCO_ID() {
		return EG_TESCO_ID;
	}
	
	public Long getBALANCE_ID() {
		return BALANCE_ID;
	}
	
	public String getBALANCE_NUM() {
		return BALANCE_NUM;
	}
	
	public BigDecimal getBALANCE_AMT() {
		return BALANCE_AMT;
	}
	
	public BigDecimal getNO_PAID_AMOUNT() {
		return NO_PAID_AMOUNT;
	}
	
	public BigDecimal getAMOUNT() {
		return AMOUNT;
	}
	
	public String getORG_ID() {
		return ORG_ID;
	}
	
	public String getORG_NAME() {
		return ORG_NAME;
	}
	
	public void setEG_TESCO_ID(Long EG_TESCO_ID) {
		this.EG_TESCO_ID = EG_TESCO_ID;
	}
	
	public void setBALANCE_ID(Long BALANCE_ID) {
		this.BALANCE_ID = BALANCE_ID;
	}
	
	public void setBALANCE_NUM(String BALANCE_NUM) {
		this.BALANCE_NUM = BALANCE_NUM;
	}
	
	public void setBALANCE_AMT(BigDecimal BALANCE_AMT) {
		this.BALANCE_AMT = BALANCE_AMT;
	}
	
	public void setNO_PAID_AMOUNT(BigDecimal NO_PAID_AMOUNT) {
		this.NO_PAID_AMOUNT = NO_PAID_AMOUNT;
	}
	
	public void setAMOUNT(BigDecimal AMOUNT) {
		this.AMOUNT = AMOUNT;
	}
	
	public void setORG_ID(String ORG_ID) {
		this.ORG_ID = ORG_ID;
	}
	
	public void setORG_NAME(String ORG_NAME) {
		this.ORG_NAME = ORG_NAME;
	}
	
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (!(o instanceof FscPushNewYcPayRefundBALQueryBO)) {
			return false;
		} else {
			FscPushNewYcPayRefundBALQueryBO other = (FscPushNewYcPayRefundBALQueryBO) o;
			if (!other.canEqual(this)) {
				return false;
			} else {
				// Every field is checked the same way: null matches only null, otherwise the
				// field's own equals decides, and the first mismatch returns false without looking
				// at later fields.
				Object this$EG_TESCO_ID = this.getEG_TESCO_ID();
				Object other$EG_TESCO_ID = other.getEG_TESCO_ID();
				if (this$EG_TESCO_ID == null) {
					if (other$EG_TESCO_ID != null) {
						return false;
					}
				} else if (!this$EG_TESCO_ID.equals(other$EG_TESCO_ID)) {
					return false;
				}
				
				Object this$BALANCE_ID = this.getBALANCE_ID();
				Object other$BALANCE_ID = other.getBALANCE_ID();
				if (this$BALANCE_ID == null) {
					if (other$BALANCE_ID != null) {
						return false;
					}
				} else if (!this$BALANCE_ID.equals(other$BALANCE_ID)) {
					return false;
				}
				
				Object this$BALANCE_NUM = this.getBALANCE_NUM();
				Object other$BALANCE_NUM = other.getBALANCE_NUM();
				if (this$BALANCE_NUM == null) {
					if (other$BALANCE_NUM != null) {
						return false;
					}
				} else if (!this$BALANCE_NUM.equals(other$BALANCE_NUM)) {
					return false;
				}
				
				Object this$BALANCE_AMT = this.getBALANCE_AMT();
				Object other$BALANCE_AMT = other.getBALANCE_AMT();
				if (this$BALANCE_AMT == null) {
					if (other$BALANCE_AMT != null) {
						return false;
					}
				} else if (!this$BALANCE_AMT.equals(other$BALANCE_AMT)) {
					return false;
				}
				
				Object this$NO_PAID_AMOUNT = this.getNO_PAID_AMOUNT();
				Object other$NO_PAID_AMOUNT = other.getNO_PAID_AMOUNT();
				if (this$NO_PAID_AMOUNT == null) {
					if (other$NO_PAID_AMOUNT != null) {
						return false;
					}
				} else if (!this$NO_PAID_AMOUNT.equals(other$NO_PAID_AMOUNT)) {
					return false;
				}
				
				Object this$AMOUNT = this.getAMOUNT();
				Object other$AMOUNT = other.getAMOUNT();
				if (this$AMOUNT == null) {
					if (other$AMOUNT != null) {
						return false;
					}
				} else if (!this$AMOUNT.equals(other$AMOUNT)) {
					return false;
				}
				
				Object this$ORG_ID = this.getORG_ID();
				Object other$ORG_ID = other.getORG_ID();
				if (this$ORG_ID == null) {
					if (other$ORG_ID != null) {
						return false;
					}
				} else if (!this$ORG_ID.equals(other$ORG_ID)) {
					return false;
				}
				
				Object this$ORG_NAME = this.getORG_NAME();
				Object other$ORG_NAME = other.getORG_NAME();
				if (this$ORG_NAME == null) {
					if (other$ORG_NAME != null) {
						return false;
					}
				} else if (!this$ORG_NAME.equals(other$ORG_NAME)) {
					return false;
				}
				
				return true;
			}
		}
	}
	
	protected boolean canEqual(Object other) {
		return other instanceof FscPushNewYcPayRefundBALQueryBO;
	}
	
	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $EG_TESCO_ID = this.getEG_TESCO_ID();
		// Hashing starts at 1, and each field multiplies the running value by 59 and adds its
		// hash, or 43 if null. With all eight fields null the first three steps give 102, 6061 and
		// 357642. Later steps exceed the int range and wrap silently, as Java int arithmetic does.
		result = result * 59 + ($EG_TESCO_ID == null ? 43 : $EG_TESCO_ID.hashCode());
		Object $BALANCE_ID = this.getBALANCE_ID();
		result = result * 59 + ($BALANCE_ID == null ? 43 : $BALANCE_ID.hashCode());
		Object $BALANCE_NUM = this.getBALANCE_NUM();
		result = result * 59 + ($BALANCE_NUM == null ? 43 : $BALANCE_NUM.hashCode());
		Object $BALANCE_AMT = this.getBALANCE_AMT();
		// BigDecimal.hashCode also depends on scale, which keeps hashCode in line with the
		// scale-sensitive equals.
		result = result * 59 + ($BALANCE_AMT == null ? 43 : $BALANCE_AMT.hashCode());
		Object $NO_PAID_AMOUNT = this.getNO_PAID_AMOUNT();
		result = result * 59 + ($NO_PAID_AMOUNT == null ? 43 : $NO_PAID_AMOUNT.hashCode());
		Object $AMOUNT = this.getAMOUNT();
		result = result * 59 + ($AMOUNT == null ? 43 : $AMOUNT.hashCode());
		Object $ORG_ID = this.getORG_ID();
		result = result * 59 + ($ORG_ID == null ? 43 : $ORG_ID.hashCode());
		Object $ORG_NAME = this.getORG_NAME();
		result = result * 59 + ($ORG_NAME == null ? 43 : $ORG_NAME.hashCode());
		return result;
	}
	
	@Override
	public String toString() {
		// Each getter's value is concatenated in, so unset fields print as null.
		return "FscPushNewYcPayRefundBALQueryBO(EG_TESCO_ID=" + this.getEG_TESCO_ID() + ", BALANCE_ID=" + this.getBALANCE_ID() + ", BALANCE_NUM=" + this.getBALANCE_NUM() + ", BALANCE_AMT=" + this.getBALANCE_AMT() + ", NO_PAID_AMOUNT=" + this.getNO_PAID_AMOUNT() + ", AMOUNT=" + this.getAMOUNT() + ", ORG_ID=" + this.getORG_ID() + ", ORG_NAME=" + this.getORG_NAME() + ")";
	}
}
