/*
 * Serializable record of one user's part in a process task: process, task and user task ids, the
 * user's organization, account, name, phone and state, plus two spare text fields; userTaskIds and
 * orderBy serve as query criteria.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FscExtUtdTaskUserInfoPO implements Serializable {
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -9033355703256881160L;
    /**
     * 用户任务ID
     */
    private Long userTaskId;
    /**
     * 用户任务IDList
     */
    private List<Long> userTaskIds;
    /**
     * 流程实例id
     */
    private Long processId;
    /**
     * 任务id
     */
    private Long taskId;
    /**
     * 操作用户所属机构ID
     */
    private Long userOrgId;
    /**
     * 操作用户ID
     */
    private Long completeUserId;
    /**
     * 操作用户账号
     */
    private String completeUserAccount;
    /**
     * 操作用户名
     */
    private String completeUserName;
    /**
     * 用户手机号码
     */
    private String userPhone;
    /**
     * 操作用户状态
     */
    private String userState;
    /**
     * 备用字段1
     */
    private String free1;
    /**
     * 备用字段2
     */
    private String free2;
    /**
     * 排序字段
     */
    private String orderBy;
}
