/*
 * Filter criteria for the user lookup by role and organisation, inheriting its paging fields from
 * the base request class.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.util.List;

@Data
public class FscAuthGetUserByRoleAndOrgReqBo extends FscReqPageBaseBO {
    private static final long serialVersionUID = 4703938612245121461L;
    @DocField("机构id")
    private Long orgIdWeb;
    @DocField("机构id模糊查询集合")
    private List<Long> orgIdWebLikeList;
    @DocField("角色Id")
    private List<Long> roleIds;
    @DocField("角色编码")
    private List<String> roleCodes;
    /**
     * These role ids are to be excluded, as opposed to roleIds, which selects roles.
     */
    @DocField("角色Id(不包含)")
    private List<Long> outRoleIds;
    @DocField("登录名")
    private String loginName;
    @DocField("用户名")
    private String nameWeb;
    /**
     * The codes and the default exist only in this description; nothing here checks the range or
     * applies the default.
     */
    @DocField("机构向下穿透层级 1本级和子级 (默认) 2本级 3本级和下级")
    private Integer levelFlag;
    @DocField("使用层级时的机构ID")
    private Long lvOrgId;
    @DocField("用户ID")
    private List<Long> userIds;
}
