/*
 * Holds contract, purchase-order, tax, organisation and deposit values for one settlement entry,
 * plus a list of FscUnifySettleMaterialBO lines, as a mutable Serializable bean. The fastjson
 * @JSONField annotations fix each JSON key to the upper-case field name, except poLineList, which
 * keeps its camel-case key. Callers fill the bean through the setters. No method validates,
 * defaults or derives a value, so amounts, rates and IDs stay exactly as set. equals, hashCode and
 * toString all walk the same twenty-one fields in declaration order, so two beans are equal only
 * when every field matches, including the nested list.
 */
package com.zenronix.fsc.common.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 费用报销单信息传送至统一结算
 *
 */
public class FscUnifySettleItemBO implements Serializable {
    /**
     * Pinning the serial version stops Java from computing one from the class shape. Instances
     * serialized earlier still deserialize after compatible edits such as adding a field, while
     * changing this number makes them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 621056495821186503L;
    /**
     * 合同编码
     */
    @JSONField(name = "CONTRACT_NUM")
    private String CONTRACT_NUM;
    /**
     * 合同名称
     */
    @JSONField(name = "CONTRACT_NAME")
    private String CONTRACT_NAME;
    /**
     * 合同付款条款
     */
    @JSONField(name = "PAY_TERMS")
    private String PAY_TERMS;
    /**
     * 合同总金额
     */
    @JSONField(name = "CONTRACT_AMT")
    private BigDecimal CONTRACT_AMT;
    /**
     * 累计结算申请金额（合同币种）
     */
    @JSONField(name = "TOTAL_BAL")
    private BigDecimal TOTAL_BAL;
    /**
     * 累计结算实付金额（合同币种）
     */
    @JSONField(name = "TOTAL_PAY")
    private BigDecimal TOTAL_PAY;
    /**
     * 订单标识
     */
    @JSONField(name = "POORDER_IDS")
    private Long POORDER_IDS;
    /**
     * 采购订单编号
     */
    @JSONField(name = "POORDER_NUM")
    private String POORDER_NUM;
    /**
     * 本次含税金额
     */
    @JSONField(name = "AMOUNT_INTAX")
    private BigDecimal AMOUNT_INTAX;
    /**
     * 税率ID
     */
    @JSONField(name = "TAX_RATE_ID")
    private String TAX_RATE_ID;
    /**
     * 税率
     */
    @JSONField(name = "TAX_RATE")
    private BigDecimal TAX_RATE;
    /**
     * 税额
     */
    @JSONField(name = "TAX_AMOUNT")
    private BigDecimal TAX_AMOUNT;
    /**
     * 本次不含税金额
     */
    @JSONField(name = "AMOUNT_NOTAX")
    private BigDecimal AMOUNT_NOTAX;
    /**
     * 所属业务单元名称
     */
    @JSONField(name = "ORG_NAME")
    private String ORG_NAME;
    /**
     * 所属业务单元标识
     */
    @JSONField(name = "ORG_ID")
    private Long ORG_ID;
    /**
     * 业务大类ID
     */
    @JSONField(name = "EXP_TYPE_ID")
    private String EXP_TYPE_ID;
    /**
     * 业务大类
     */
    @JSONField(name = "EXP_TYPE")
    private String EXP_TYPE;
    /**
     * 订单关联的押金金额
     */
    @JSONField(name = "DEPOSIT_AMT")
    private BigDecimal DEPOSIT_AMT;
    /**
     * 结算单编号
     */
    @JSONField(name = "EG_BALANCE_NUM")
    private String EG_BALANCE_NUM;
    /**
     * 结算单合同编号
     */
    @JSONField(name = "EG_CONTRACT_NUM")
    private String EG_CONTRACT_NUM;
    /**
     * 费用明细
     */
    @JSONField(name = "poLineList")
    List<FscUnifySettleMaterialBO> poLineList;

    /**
     * This getter, like every getter below, returns the field as stored, possibly null. Nothing is
     * defaulted, so code that sums or compares these values has to handle null itself.
     */
    public String getCONTRACT_NUM() {
        return CONTRACT_NUM;
    }

    public String getCONTRACT_NAME() {
        return CONTRACT_NAME;
    }

    public String getPAY_TERMS() {
        return PAY_TERMS;
    }

    /**
     * The BigDecimal keeps whatever scale the setter received, and equals and hashCode below
     * depend on that scale: a bean holding 100 and one holding 100.00 are not equal.
     */
    public BigDecimal getCONTRACT_AMT() {
        return CONTRACT_AMT;
    }

    public BigDecimal getTOTAL_BAL() {
        return TOTAL_BAL;
    }

    public BigDecimal getTOTAL_PAY() {
        return TOTAL_PAY;
    }

    /**
     * This is a single Long, not a collection, and fastjson writes it as one JSON number under the
     * POORDER_IDS key.
     */
    public Long getPOORDER_IDS() {
        return POORDER_IDS;
    }

    public String getPOORDER_NUM() {
        return POORDER_NUM;
    }

    /**
     * AMOUNT_INTAX, TAX_AMOUNT and AMOUNT_NOTAX are independent fields. Nothing here recomputes
     * one from the others, so changing one leaves the other two as they were.
     */
    public BigDecimal getAMOUNT_INTAX() {
        return AMOUNT_INTAX;
    }

    /**
     * This is typed String, unlike ORG_ID, so fastjson writes it as a quoted JSON string while
     * ORG_ID goes out as a bare number.
     */
    public String getTAX_RATE_ID() {
        return TAX_RATE_ID;
    }

    /**
     * No scale, range or unit is enforced on the rate; it is kept and serialized exactly as set.
     */
    public BigDecimal getTAX_RATE() {
        return TAX_RATE;
    }

    public BigDecimal getTAX_AMOUNT() {
        return TAX_AMOUNT;
    }

    public BigDecimal getAMOUNT_NOTAX() {
        return AMOUNT_NOTAX;
    }

    public String getORG_NAME() {
        return ORG_NAME;
    }

    public Long getORG_ID() {
        return ORG_ID;
    }

    public String getEXP_TYPE_ID() {
        return EXP_TYPE_ID;
    }

    public String getEXP_TYPE() {
        return EXP_TYPE;
    }

    /**
     * The deposit is stored on its own and is not subtracted from or added to any other amount in
     * this class.
     */
    public BigDecimal getDEPOSIT_AMT() {
        return DEPOSIT_AMT;
    }

    public String getEG_BALANCE_NUM() {
        return EG_BALANCE_NUM;
    }

    public String getEG_CONTRACT_NUM() {
        return EG_CONTRACT_NUM;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing elements through the returned
     * reference changes this bean, including its equals and hashCode results, and the result is
     * null if the list was never set.
     */
    public List<FscUnifySettleMaterialBO> getPoLineList() {
        return poLineList;
    }

    /**
     * Each setter assigns its argument directly, accepting null with no trimming or checks.
     * fastjson by default leaves null-valued keys out when writing JSON, so an unset field is
     * absent from the output rather than written as null.
     */
    public void setCONTRACT_NUM(final String CONTRACT_NUM) {
        this.CONTRACT_NUM = CONTRACT_NUM;
    }

    public void setCONTRACT_NAME(final String CONTRACT_NAME) {
        this.CONTRACT_NAME = CONTRACT_NAME;
    }

    public void setPAY_TERMS(final String PAY_TERMS) {
        this.PAY_TERMS = PAY_TERMS;
    }

    public void setCONTRACT_AMT(final BigDecimal CONTRACT_AMT) {
        this.CONTRACT_AMT = CONTRACT_AMT;
    }

    public void setTOTAL_BAL(final BigDecimal TOTAL_BAL) {
        this.TOTAL_BAL = TOTAL_BAL;
    }

    public void setTOTAL_PAY(final BigDecimal TOTAL_PAY) {
        this.TOTAL_PAY = TOTAL_PAY;
    }

    /**
     * Takes a boxed Long, so null is accepted here, unlike a primitive long, and it counts as
     * equal only to another null in equals.
     */
    public void setPOORDER_IDS(final Long POORDER_IDS) {
        this.POORDER_IDS = POORDER_IDS;
    }

    public void setPOORDER_NUM(final String POORDER_NUM) {
        this.POORDER_NUM = POORDER_NUM;
    }

    public void setAMOUNT_INTAX(final BigDecimal AMOUNT_INTAX) {
        this.AMOUNT_INTAX = AMOUNT_INTAX;
    }

    public void setTAX_RATE_ID(final String TAX_RATE_ID) {
        this.TAX_RATE_ID = TAX_RATE_ID;
    }

    public void setTAX_RATE(final BigDecimal TAX_RATE) {
        this.TAX_RATE = TAX_RATE;
    }

    public void setTAX_AMOUNT(final BigDecimal TAX_AMOUNT) {
        this.TAX_AMOUNT = TAX_AMOUNT;
    }

    public void setAMOUNT_NOTAX(final BigDecimal AMOUNT_NOTAX) {
        this.AMOUNT_NOTAX = AMOUNT_NOTAX;
    }

    public void setORG_NAME(final String ORG_NAME) {
        this.ORG_NAME = ORG_NAME;
    }

    public void setORG_ID(final Long ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    public void setEXP_TYPE_ID(final String EXP_TYPE_ID) {
        this.EXP_TYPE_ID = EXP_TYPE_ID;
    }

    public void setEXP_TYPE(final String EXP_TYPE) {
        this.EXP_TYPE = EXP_TYPE;
    }

    public void setDEPOSIT_AMT(final BigDecimal DEPOSIT_AMT) {
        this.DEPOSIT_AMT = DEPOSIT_AMT;
    }

    public void setEG_BALANCE_NUM(final String EG_BALANCE_NUM) {
        this.EG_BALANCE_NUM = EG_BALANCE_NUM;
    }

    public void setEG_CONTRACT_NUM(final String EG_CONTRACT_NUM) {
        this.EG_CONTRACT_NUM = EG_CONTRACT_NUM;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up in
     * this bean. That includes hashCode, so a bean used as a HashMap key or HashSet element goes
     * stale if its list is mutated afterwards.
     */
    public void setPoLineList(final List<FscUnifySettleMaterialBO> poLineList) {
        this.poLineList = poLineList;
    }

    /**
     * Compares fields in the same order that hashCode combines them, using null-equals-null and
     * each field type's own equals. The first mismatch returns false, and only the final
     * poLineList check can return true.
     */
    @Override
    public boolean equals(final Object o) {
        // This identity shortcut makes the same instance equal without reading any field.
        if (o == this) {
            return true;
        }
        // instanceof is false for null as well as for unrelated types, so this single test also
        // covers a null argument.
        if (!(o instanceof FscUnifySettleItemBO)) {
            return false;
        }
        final FscUnifySettleItemBO other = (FscUnifySettleItemBO) o;
        // Asks the other object whether it accepts this class. A subclass that overrides canEqual
        // to demand its own type will refuse a plain FscUnifySettleItemBO, which keeps equality
        // symmetric whichever side calls equals.
        if (!other.canEqual(this)) {
            return false;
        }
        // Fields are read through the getters, not directly, so a subclass that overrides a getter
        // changes what is compared.
        final Object this$CONTRACT_NUM = this.getCONTRACT_NUM();
        final Object other$CONTRACT_NUM = other.getCONTRACT_NUM();
        // Each labeled block breaks out when the pair matches and falls through to return false
        // otherwise; the same shape repeats for every field below.
        contractNumCheck:
        {
            // For example, null against null breaks out, and null against "C1" skips the break and
            // reaches return false. "C1" against null calls String.equals(null), which returns
            // false, so the block also falls through.
            if (this$CONTRACT_NUM == null) {
                if (other$CONTRACT_NUM == null) {
                    break contractNumCheck;
                }
            } else if (this$CONTRACT_NUM.equals(other$CONTRACT_NUM)) {
                break contractNumCheck;
            }
            return false;
        }
        final Object this$CONTRACT_NAME = this.getCONTRACT_NAME();
        final Object other$CONTRACT_NAME = other.getCONTRACT_NAME();
        contractNameCheck:
        {
            if (this$CONTRACT_NAME == null) {
                if (other$CONTRACT_NAME == null) {
                    break contractNameCheck;
                }
            } else if (this$CONTRACT_NAME.equals(other$CONTRACT_NAME)) {
                break contractNameCheck;
            }
            return false;
        }
        final Object this$PAY_TERMS = this.getPAY_TERMS();
        final Object other$PAY_TERMS = other.getPAY_TERMS();
        payTermsCheck:
        {
            if (this$PAY_TERMS == null) {
                if (other$PAY_TERMS == null) {
                    break payTermsCheck;
                }
            } else if (this$PAY_TERMS.equals(other$PAY_TERMS)) {
                break payTermsCheck;
            }
            return false;
        }
        // BigDecimal.equals compares scale as well as numeric value, so CONTRACT_AMT values of
        // 100.0 and 100.00 make the two beans unequal here.
        final Object this$CONTRACT_AMT = this.getCONTRACT_AMT();
        final Object other$CONTRACT_AMT = other.getCONTRACT_AMT();
        contractAmtCheck:
        {
            if (this$CONTRACT_AMT == null) {
                if (other$CONTRACT_AMT == null) {
                    break contractAmtCheck;
                }
            } else if (this$CONTRACT_AMT.equals(other$CONTRACT_AMT)) {
                break contractAmtCheck;
            }
            return false;
        }
        final Object this$TOTAL_BAL = this.getTOTAL_BAL();
        final Object other$TOTAL_BAL = other.getTOTAL_BAL();
        totalBalCheck:
        {
            if (this$TOTAL_BAL == null) {
                if (other$TOTAL_BAL == null) {
                    break totalBalCheck;
                }
            } else if (this$TOTAL_BAL.equals(other$TOTAL_BAL)) {
                break totalBalCheck;
            }
            return false;
        }
        final Object this$TOTAL_PAY = this.getTOTAL_PAY();
        final Object other$TOTAL_PAY = other.getTOTAL_PAY();
        totalPayCheck:
        {
            if (this$TOTAL_PAY == null) {
                if (other$TOTAL_PAY == null) {
                    break totalPayCheck;
                }
            } else if (this$TOTAL_PAY.equals(other$TOTAL_PAY)) {
                break totalPayCheck;
            }
            return false;
        }
        // Long.equals compares the boxed values rather than references, so two separately created
        // Long objects holding the same number match.
        final Object this$POORDER_IDS = this.getPOORDER_IDS();
        final Object other$POORDER_IDS = other.getPOORDER_IDS();
        poorderIdsCheck:
        {
            if (this$POORDER_IDS == null) {
                if (other$POORDER_IDS == null) {
                    break poorderIdsCheck;
                }
            } else if (this$POORDER_IDS.equals(other$POORDER_IDS)) {
                break poorderIdsCheck;
            }
            return false;
        }
        final Object this$POORDER_NUM = this.getPOORDER_NUM();
        final Object other$POORDER_NUM = other.getPOORDER_NUM();
        poorderNumCheck:
        {
            if (this$POORDER_NUM == null) {
                if (other$POORDER_NUM == null) {
                    break poorderNumCheck;
                }
            } else if (this$POORDER_NUM.equals(other$POORDER_NUM)) {
                break poorderNumCheck;
            }
            return false;
        }
        final Object this$AMOUNT_INTAX = this.getAMOUNT_INTAX();
        final Object other$AMOUNT_INTAX = other.getAMOUNT_INTAX();
        amountIntaxCheck:
        {
            if (this$AMOUNT_INTAX == null) {
                if (other$AMOUNT_INTAX == null) {
                    break amountIntaxCheck;
                }
            } else if (this$AMOUNT_INTAX.equals(other$AMOUNT_INTAX)) {
                break amountIntaxCheck;
            }
            return false;
        }
        final Object this$TAX_RATE_ID = this.getTAX_RATE_ID();
        final Object other$TAX_RATE_ID = other.getTAX_RATE_ID();
        taxRateIdCheck:
        {
            if (this$TAX_RATE_ID == null) {
                if (other$TAX_RATE_ID == null) {
                    break taxRateIdCheck;
                }
            } else if (this$TAX_RATE_ID.equals(other$TAX_RATE_ID)) {
                break taxRateIdCheck;
            }
            return false;
        }
        // The same scale rule as for the amounts applies here: rates of 0.13 and 0.130 are not
        // equal.
        final Object this$TAX_RATE = this.getTAX_RATE();
        final Object other$TAX_RATE = other.getTAX_RATE();
        taxRateCheck:
        {
            if (this$TAX_RATE == null) {
                if (other$TAX_RATE == null) {
                    break taxRateCheck;
                }
            } else if (this$TAX_RATE.equals(other$TAX_RATE)) {
                break taxRateCheck;
            }
            return false;
        }
        final Object this$TAX_AMOUNT = this.getTAX_AMOUNT();
        final Object other$TAX_AMOUNT = other.getTAX_AMOUNT();
        taxAmountCheck:
        {
            if (this$TAX_AMOUNT == null) {
                if (other$TAX_AMOUNT == null) {
                    break taxAmountCheck;
                }
            } else if (this$TAX_AMOUNT.equals(other$TAX_AMOUNT)) {
                break taxAmountCheck;
            }
            return false;
        }
        final Object this$AMOUNT_NOTAX = this.getAMOUNT_NOTAX();
        final Object other$AMOUNT_NOTAX = other.getAMOUNT_NOTAX();
        amountNotaxCheck:
        {
            if (this$AMOUNT_NOTAX == null) {
                if (other$AMOUNT_NOTAX == null) {
                    break amountNotaxCheck;
                }
            } else if (this$AMOUNT_NOTAX.equals(other$AMOUNT_NOTAX)) {
                break amountNotaxCheck;
            }
            return false;
        }
        final Object this$ORG_NAME = this.getORG_NAME();
        final Object other$ORG_NAME = other.getORG_NAME();
        orgNameCheck:
        {
            if (this$ORG_NAME == null) {
                if (other$ORG_NAME == null) {
                    break orgNameCheck;
                }
            } else if (this$ORG_NAME.equals(other$ORG_NAME)) {
                break orgNameCheck;
            }
            return false;
        }
        // ORG_ID is compared by Long value, so it matches only when both are null or both hold the
        // same number.
        final Object this$ORG_ID = this.getORG_ID();
        final Object other$ORG_ID = other.getORG_ID();
        orgIdCheck:
        {
            if (this$ORG_ID == null) {
                if (other$ORG_ID == null) {
                    break orgIdCheck;
                }
            } else if (this$ORG_ID.equals(other$ORG_ID)) {
                break orgIdCheck;
            }
            return false;
        }
        final Object this$EXP_TYPE_ID = this.getEXP_TYPE_ID();
        final Object other$EXP_TYPE_ID = other.getEXP_TYPE_ID();
        expTypeIdCheck:
        {
            if (this$EXP_TYPE_ID == null) {
                if (other$EXP_TYPE_ID == null) {
                    break expTypeIdCheck;
                }
            } else if (this$EXP_TYPE_ID.equals(other$EXP_TYPE_ID)) {
                break expTypeIdCheck;
            }
            return false;
        }
        final Object this$EXP_TYPE = this.getEXP_TYPE();
        final Object other$EXP_TYPE = other.getEXP_TYPE();
        expTypeCheck:
        {
            if (this$EXP_TYPE == null) {
                if (other$EXP_TYPE == null) {
                    break expTypeCheck;
                }
            } else if (this$EXP_TYPE.equals(other$EXP_TYPE)) {
                break expTypeCheck;
            }
            return false;
        }
        // DEPOSIT_AMT is another BigDecimal, so a deposit of 0 and one of 0.00 count as different
        // here.
        final Object this$DEPOSIT_AMT = this.getDEPOSIT_AMT();
        final Object other$DEPOSIT_AMT = other.getDEPOSIT_AMT();
        depositAmtCheck:
        {
            if (this$DEPOSIT_AMT == null) {
                if (other$DEPOSIT_AMT == null) {
                    break depositAmtCheck;
                }
            } else if (this$DEPOSIT_AMT.equals(other$DEPOSIT_AMT)) {
                break depositAmtCheck;
            }
            return false;
        }
        final Object this$EG_BALANCE_NUM = this.getEG_BALANCE_NUM();
        final Object other$EG_BALANCE_NUM = other.getEG_BALANCE_NUM();
        egBalanceNumCheck:
        {
            if (this$EG_BALANCE_NUM == null) {
                if (other$EG_BALANCE_NUM == null) {
                    break egBalanceNumCheck;
                }
            } else if (this$EG_BALANCE_NUM.equals(other$EG_BALANCE_NUM)) {
                break egBalanceNumCheck;
            }
            return false;
        }
        final Object this$EG_CONTRACT_NUM = this.getEG_CONTRACT_NUM();
        final Object other$EG_CONTRACT_NUM = other.getEG_CONTRACT_NUM();
        egContractNumCheck:
        {
            if (this$EG_CONTRACT_NUM == null) {
                if (other$EG_CONTRACT_NUM == null) {
                    break egContractNumCheck;
                }
            } else if (this$EG_CONTRACT_NUM.equals(other$EG_CONTRACT_NUM)) {
                break egContractNumCheck;
            }
            return false;
        }
        // List.equals requires the same size and pairwise-equal elements in the same order, and it
        // delegates to each element's equals. A null list equals only another null list, so an
        // empty list and a null list differ.
        final Object this$poLineList = this.getPoLineList();
        final Object other$poLineList = other.getPoLineList();
        // Reaching this check means all twenty earlier fields already matched, so the list alone
        // decides the final result.
        if (this$poLineList == null) {
            if (other$poLineList == null) {
                return true;
            }
        } else if (this$poLineList.equals(other$poLineList)) {
            return true;
        }
        // This is reached when exactly one list is null or when the two lists differ in size,
        // order or any element.
        return false;
    }

    /**
     * Returns true for this class and any subclass. A subclass that adds fields can override it to
     * accept only its own type, which makes the check in equals reject a comparison with the base
     * class from either side.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscUnifySettleItemBO;
    }

    /**
     * Combines the same fields in the same order as equals, so equal beans always get equal
     * hashes. The int arithmetic silently wraps on overflow, as Java defines, which only changes
     * the spread of values.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting from 1, each step multiplies by 59 and adds the field's hash, or 43 for null.
        // For example, with CONTRACT_NUM and CONTRACT_NAME both null, the result goes from 1 to
        // 1*59+43 = 102, then to 102*59+43 = 6061.
        int result = 1;
        final Object $CONTRACT_NUM = this.getCONTRACT_NUM();
        result = result * 59 + (($CONTRACT_NUM == null) ? 43 : $CONTRACT_NUM.hashCode());
        final Object $CONTRACT_NAME = this.getCONTRACT_NAME();
        result = result * 59 + (($CONTRACT_NAME == null) ? 43 : $CONTRACT_NAME.hashCode());
        final Object $PAY_TERMS = this.getPAY_TERMS();
        result = result * 59 + (($PAY_TERMS == null) ? 43 : $PAY_TERMS.hashCode());
        final Object $CONTRACT_AMT = this.getCONTRACT_AMT();
        // BigDecimal.hashCode also depends on scale, matching equals: 1.0 and 1.00 give different
        // hashes, so equal-looking amounts do not collide into one key.
        result = result * 59 + (($CONTRACT_AMT == null) ? 43 : $CONTRACT_AMT.hashCode());
        final Object $TOTAL_BAL = this.getTOTAL_BAL();
        result = result * 59 + (($TOTAL_BAL == null) ? 43 : $TOTAL_BAL.hashCode());
        final Object $TOTAL_PAY = this.getTOTAL_PAY();
        result = result * 59 + (($TOTAL_PAY == null) ? 43 : $TOTAL_PAY.hashCode());
        final Object $POORDER_IDS = this.getPOORDER_IDS();
        result = result * 59 + (($POORDER_IDS == null) ? 43 : $POORDER_IDS.hashCode());
        final Object $POORDER_NUM = this.getPOORDER_NUM();
        result = result * 59 + (($POORDER_NUM == null) ? 43 : $POORDER_NUM.hashCode());
        final Object $AMOUNT_INTAX = this.getAMOUNT_INTAX();
        result = result * 59 + (($AMOUNT_INTAX == null) ? 43 : $AMOUNT_INTAX.hashCode());
        final Object $TAX_RATE_ID = this.getTAX_RATE_ID();
        result = result * 59 + (($TAX_RATE_ID == null) ? 43 : $TAX_RATE_ID.hashCode());
        final Object $TAX_RATE = this.getTAX_RATE();
        result = result * 59 + (($TAX_RATE == null) ? 43 : $TAX_RATE.hashCode());
        final Object $TAX_AMOUNT = this.getTAX_AMOUNT();
        result = result * 59 + (($TAX_AMOUNT == null) ? 43 : $TAX_AMOUNT.hashCode());
        final Object $AMOUNT_NOTAX = this.getAMOUNT_NOTAX();
        result = result * 59 + (($AMOUNT_NOTAX == null) ? 43 : $AMOUNT_NOTAX.hashCode());
        final Object $ORG_NAME = this.getORG_NAME();
        result = result * 59 + (($ORG_NAME == null) ? 43 : $ORG_NAME.hashCode());
        final Object $ORG_ID = this.getORG_ID();
        result = result * 59 + (($ORG_ID == null) ? 43 : $ORG_ID.hashCode());
        final Object $EXP_TYPE_ID = this.getEXP_TYPE_ID();
        result = result * 59 + (($EXP_TYPE_ID == null) ? 43 : $EXP_TYPE_ID.hashCode());
        final Object $EXP_TYPE = this.getEXP_TYPE();
        result = result * 59 + (($EXP_TYPE == null) ? 43 : $EXP_TYPE.hashCode());
        final Object $DEPOSIT_AMT = this.getDEPOSIT_AMT();
        result = result * 59 + (($DEPOSIT_AMT == null) ? 43 : $DEPOSIT_AMT.hashCode());
        final Object $EG_BALANCE_NUM = this.getEG_BALANCE_NUM();
        result = result * 59 + (($EG_BALANCE_NUM == null) ? 43 : $EG_BALANCE_NUM.hashCode());
        final Object $EG_CONTRACT_NUM = this.getEG_CONTRACT_NUM();
        result = result * 59 + (($EG_CONTRACT_NUM == null) ? 43 : $EG_CONTRACT_NUM.hashCode());
        final Object $poLineList = this.getPoLineList();
        // The list's hash comes from List.hashCode, which folds the element hashes in order.
        // Mutating the list after putting this bean into a hashed collection leaves the bean in
        // the wrong bucket, so lookups stop finding it.
        result = result * 59 + (($poLineList == null) ? 43 : $poLineList.hashCode());
        return result;
    }

    /**
     * Builds the text from every field through its getter, in declaration order. Null fields print
     * as the word null, and a BigDecimal prints its toString form, such as 1E+3 for a value with
     * negative scale.
     */
    @Override
    public String toString() {
        // poLineList is rendered by the list's own toString, which calls each element's toString,
        // so the output grows with the number of lines. Names and amounts appear verbatim with no
        // masking or truncation.
        return "FscUnifySettleItemBO(CONTRACT_NUM=" + this.getCONTRACT_NUM() + ", CONTRACT_NAME=" + this.getCONTRACT_NAME() + ", PAY_TERMS=" + this.getPAY_TERMS() + ", CONTRACT_AMT=" + this.getCONTRACT_AMT() + ", TOTAL_BAL=" + this.getTOTAL_BAL() + ", TOTAL_PAY=" + this.getTOTAL_PAY() + ", POORDER_IDS=" + this.getPOORDER_IDS() + ", POORDER_NUM=" + this.getPOORDER_NUM() + ", AMOUNT_INTAX=" + this.getAMOUNT_INTAX() + ", TAX_RATE_ID=" + this.getTAX_RATE_ID() + ", TAX_RATE=" + this.getTAX_RATE() + ", TAX_AMOUNT=" + this.getTAX_AMOUNT() + ", AMOUNT_NOTAX=" + this.getAMOUNT_NOTAX() + ", ORG_NAME=" + this.getORG_NAME() + ", ORG_ID=" + this.getORG_ID() + ", EXP_TYPE_ID=" + this.getEXP_TYPE_ID() + ", EXP_TYPE=" + this.getEXP_TYPE() + ", DEPOSIT_AMT=" + this.getDEPOSIT_AMT() + ", EG_BALANCE_NUM=" + this.getEG_BALANCE_NUM() + ", EG_CONTRACT_NUM=" + this.getEG_CONTRACT_NUM() + ", poLineList=" + this.getPoLineList() + ")";
    }
}
