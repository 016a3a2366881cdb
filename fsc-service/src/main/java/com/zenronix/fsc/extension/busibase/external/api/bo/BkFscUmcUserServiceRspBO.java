/*
 * Response describing one user: identity, customer, tenant and organisation ids, coded type and
 * status values with their display text, and nested customer and extension records. Lombok @Data
 * generates accessors for every field.
 */
package com.zenronix.fsc.extension.busibase.external.api.bo;

import com.zenronix.dyc.umc.service.user.bo.UmcCustInfoBo;
import com.zenronix.dyc.umc.service.user.bo.UmcUserExtMapBo;
import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.util.List;

@Data
public class BkFscUmcUserServiceRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -1348508444304513057L;

    @DocField("用户id;可兼职")
    private Long userId;

    @DocField("客户ID")
    private Long custId;

    @DocField("主客户Id;主客户Id")
    private Long mainCustId;

    @DocField("租户id")
    private Long tenantId;

    @DocField("组织机构id")
    private Long orgId;

    @DocField("组织机构名称")
    private String orgName;

    @DocField("组织机构树")
    private String orgTreePath;

    /**
     * Codes are kept as strings, so compare them with equals, for example "3" for an internal
     * individual, not as numbers.
     */
    @DocField(value = "用户类型：1 外部个人 2 外部企业 3内部个人 4 内部企业")
    private String userType;

    /**
     * Filled separately from userType; this class does not derive one from the other.
     */
    @DocField("用户类型翻译：1 外部个人 2 外部企业 3内部个人 4 内部企业")
    private String userTypeStr;

    @DocField("权限类型;auth:system:manage 系统管理员; ;auth:default:manage普通后台角色;")
    private String authorityType;

    /**
     * Two-digit codes such as "00" keep their leading zero only because the field is a String.
     */
    @DocField("是否主客户;00 主客户  01  兼职客户 02 调岗会员")
    private String isMain;

    @DocField("停启用状态；00 停用  01启用")
    private String stopStatus;

    @DocField("停启用状态翻译；00 停用  01启用")
    private String stopStatusStr;

    @DocField("扩展字段1")
    private String extField1;

    @DocField("扩展字段2")
    private String extField2;

    @DocField("扩展字段3")
    private String extField3;

    @DocField("是否内部供应用户商标识 1 是；0 否")
    private String isInnerSup;

    @DocField("内部供应商用户状态 1 启用；0 停用")
    private String innerSupStatus;

    @DocField("客户信息")
    private UmcCustInfoBo custInfoBo;

    @DocField("用户垂直扩展信息")
    private List<UmcUserExtMapBo> userExtMapBoList;
}
