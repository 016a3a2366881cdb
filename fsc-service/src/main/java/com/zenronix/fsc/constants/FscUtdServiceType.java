/*
 * Enumerates service types, each with a code and a description, under group
 * FSC_ENUM_GROUP_UTD_SERVICE_TYPE. Through FscBaseEnums, getCodeAsString returns the code and
 * getDescr returns the description. getInstance resolves a code back to its constant.
 */
package com.zenronix.fsc.constants;

public enum FscUtdServiceType implements FscBaseEnums {
    ADD_PROCESS_CREATED("addOnProcessCreated","待办产生时增量服务"),
    ADD_PROCESS_COMPLETED("addOnProcessCompleted","流程结束时增量服务"),
    ADD_PROCESS_DELETED("addOnProcessDeleted","流程删除时增量服务"),
    ADD_TASK_CREATED("addOnTaskCreated","待办产生时增量服务"),
    ADD_TASK_COMPLETED("addOnTaskCompleted","待办完成时增量服务"),
    ADD_TASK_DELETED("addOnTaskDeleted","待办删除时增量服务"),
    ADD_TASK_OWNER_CHANGED("addOnTaskOwnerChanged","待办用户变更增量服务"),

    ADD_TASK_CREATE_WITH_PROCESS("addOnTaskCreateWithProcess","创建流程及待办任务服务"),
    ADD_TASK_CREATE_WITH_LAST_TASK_COMPLETE("addOnTaskCreateWithLastTaskComplete","上一条待办完成及创建待办任务服务"),
    ADD_PROCESS_COMPLETE_WITH_TASK("addOnProcessCompleteWithTask","待办及其流程结束服务"),

    ADD_PROCESS_CREATE_WITH_LAST_COMPLETE("addOnProcessCreateWithLastComplete","上一条流程及待办完成及创建流程待办服务（组合服务）"),
    /**
     * Shares its code with the constant above. getInstance returns the first match in declaration
     * order, so a code lookup never returns this constant.
     */
    ADD_PROCESS_CREATE_WITH_LAST_PROCESS_COMPLETE("addOnProcessCreateWithLastComplete","上一条流程完成及创建流程待办服务（组合服务）"),
    ;

    private final String code;
    private final String desc;

    /**
     * Compares codes exactly. An unknown or null code returns null.
     */
    public static FscUtdServiceType getInstance(String code){
        for(FscUtdServiceType o : values()){
            if(o.getCode().equals(code)){
                return o;
            }
        }
        return null;
    }

    @Override
    public String getGroupName() {
        return "FSC_ENUM_GROUP_UTD_SERVICE_TYPE";
    }

    @Override
    public String getCodeAsString() {
        return getCode();
    }

    @Override
    public String getDescr() {
        return getDesc();
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    FscUtdServiceType(final String code, final String desc) {
        this.code = code;
        this.desc = desc;
    }
}
