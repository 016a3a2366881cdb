package com.zenronix.fsc.common.ability.bo;

import java.util.List;
import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * 推送智能审批服务请求对象
 */
@Data
public class FscPushEngTodoAbilityServiceReqBO extends FscReqBaseBO {
    /**
     * operatorType selects how objId and objName are read: 0 user, 1 role, 2 post.
     */
    private static final long serialVersionUID = 3011182569065985361L;

    /**
     * 业务编码
     */
    private String busiCode;
    /**
     * 业务名称
     */
    private String busiName;
    /**
     * 推送类型
     * 0	用户
     * 1	角色
     * 2	岗位
     */
    private Integer operatorType;
    /**
     * 接收人ID
     * 如果推送角色 则是角色
     * 如果推送岗位 则是岗位
     * 如果推送用户 则是用户
     */
    private Long objId;
    /**
     * 接收人名称
     * 如果推送角色 则是角色
     * 如果推送岗位 则是岗位
     * 如果推送用户 则是用户
     */
    private String objName;
    /**
     * 待推送状态 是否更新
     */
    private Boolean beforePushStatus = true;
    /**
     * 单据编号
     */
    private String objNo;

    private List<String> authPermission;
}
