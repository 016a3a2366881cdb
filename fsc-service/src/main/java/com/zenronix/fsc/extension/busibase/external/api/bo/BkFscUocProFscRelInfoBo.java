/*
 * Carries the link between an order and a document as four nullable values: two integer codes, a
 * text form of the state and a string identifier. Callers fill it through the setters and read it
 * back through the getters. It has no logic beyond value equality, a matching hash and a readable
 * text form, and all three read every field through its getter. As a Serializable object it can
 * cross process or storage boundaries as a plain value.
 */
package com.zenronix.fsc.extension.busibase.external.api.bo;

import java.io.Serializable;

/**
 * 订单/公单与单据的关联信息Bo
 */
public class BkFscUocProFscRelInfoBo implements Serializable {

    /**
     * serialVersionUID (序列化id)
     */
    private static final  long serialVersionUID  = -5887212068558691608L;

    /**
     * 关联状态
     */
    private  Integer relState;

    /**
     * 关联类型
     */
    private  Integer relType;

    /**
     * 关联状态描述
     */
    private String  relStateStr;

    /**
     * 关联编号
     */
    private String relId;

    
	/**
	 * Each accessor returns the stored reference unchanged, so any field may be null until its
	 * setter has run.
	 */
	public Integer getRelState() {
		return relState;
	}

	
	public Integer getRelType() {
		return relType;
	}

	
	public String getRelStateStr() {
		return relStateStr;
	}

	
	public String getRelId() {
		return relId;
	}

	
	public void setRelState(Integer relState) {
		this.relState = relState;
	}

	
	public void setRelType(Integer relType) {
		this.relType = relType;
	}

	
	public void setRelStateStr(String relStateStr) {
		this.relStateStr = relStateStr;
	}

	
	public void setRelId(String relId) {
		this.relId = relId;
	}

	/**
	 * Two instances are equal only when each of the four fields matches, with two nulls counting
	 * as a match. The other object's canEqual is also asked, so a subclass that narrows canEqual
	 * keeps the comparison symmetric.
	 */
	@Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BkFscUocProFscRelInfoBo)) return false;
        final BkFscUocProFscRelInfoBo other = (BkFscUocProFscRelInfoBo) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$relState = this.getRelState();
        final Object other$relState = other.getRelState();
        if (this$relState == null ? other$relState != null : !this$relState.equals(other$relState)) return false;
        final Object this$relType = this.getRelType();
        final Object other$relType = other.getRelType();
        if (this$relType == null ? other$relType != null : !this$relType.equals(other$relType)) return false;
        final Object this$relStateStr = this.getRelStateStr();
        final Object other$relStateStr = other.getRelStateStr();
        if (this$relStateStr == null ? other$relStateStr != null : !this$relStateStr.equals(other$relStateStr))
            return false;
        final Object this$relId = this.getRelId();
        final Object other$relId = other.getRelId();
        if (this$relId == null ? other$relId != null : !this$relId.equals(other$relId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BkFscUocProFscRelInfoBo;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result times 59 plus its hash, with 43 used for null. For an
        // object with all four fields null the running value goes 102, 6061, 357642 and finally
        // 21100921.
        final int PRIME = 59;
        int result = 1;
        final Object $relState = this.getRelState();
        result = result * PRIME + ($relState == null ? 43 : $relState.hashCode());
        final Object $relType = this.getRelType();
        result = result * PRIME + ($relType == null ? 43 : $relType.hashCode());
        final Object $relStateStr = this.getRelStateStr();
        result = result * PRIME + ($relStateStr == null ? 43 : $relStateStr.hashCode());
        final Object $relId = this.getRelId();
        result = result * PRIME + ($relId == null ? 43 : $relId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BkFscUocProFscRelInfoBo(relState=" + this.getRelState() + ", relType=" + this.getRelType() + ", relStateStr=" + this.getRelStateStr() + ", relId=" + this.getRelId() + ")";
    }
}
