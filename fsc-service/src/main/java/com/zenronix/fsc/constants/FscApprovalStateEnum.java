/*
 * Approval progress states coded 0, 1 and 2, each carrying a group name, a numeric code and a
 * description. getInstance resolves a stored integer to its state, and getGroupName and getDescr
 * feed the shared enum interface.
 */
package com.zenronix.fsc.constants;

public enum FscApprovalStateEnum implements FscBaseEnums {

    /**
     * 审批状态
     * 0=审批中  1=已通过 2=已驳回
     */
    UNDER_APPROVAL(0,"审批中"),
    ADOPT(1,"已通过"),
    REJECT(2,"已驳回");
   /**
     * 分组名称
     */
    private String groupName = "FSC_APPROVAL_STATE";
    /**
     * 状态码
     */
    private Integer code;
    /**
     * 状态码描述
     */
    private String codeDescr;

    /**
     * 构造
     * @param code
     * @param codeDescr
     */
    private FscApprovalStateEnum(Integer code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    /**
     * 获取状态码
     * @return
     */
    public Integer getCode() {
        return code;
    }

    /**
     * 根据状态码获取枚举对象，若没有对应则返回null
     * @param code
     * @return
     */
    public static FscApprovalStateEnum getInstance(Integer code){
        // Compares with Integer.equals, so getInstance(2) gives REJECT, while null or 3 gives
        // null.
        for(FscApprovalStateEnum o : FscApprovalStateEnum.values()){
            if(o.getCode().equals(code))
                return o;
        }
        return null;
    }

    public String getGroupName() {
        // The name comes from a field initializer rather than the constructor, so all three states
        // return the same FSC_APPROVAL_STATE.
        return groupName;
    }

    @Override
    public String getCodeAsString() {
        return null;
    }

    /**
     * 获取状态码描述
     * @return
     */
    public String getDescr() {
        return codeDescr;
    }
}
