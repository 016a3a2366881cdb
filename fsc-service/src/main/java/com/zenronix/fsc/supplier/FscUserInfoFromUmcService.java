/*
 * Contract of user lookups: the details for a user id, the ids found by a user-name pattern, and
 * the projects of one user.
 */
package com.zenronix.fsc.supplier;

import com.zenronix.fsc.supplier.bo.ProjectInfoBO;
import com.zenronix.fsc.supplier.bo.UserDetailInfoBO;
import java.util.List;

/**
 * Service contract, as its callers use it.
 */
public interface FscUserInfoFromUmcService {

    UserDetailInfoBO queryUserInfoByUserId(Long userId);

    List<Long> queryUserIdListByUserNameLike(String userName);

    List<ProjectInfoBO> queryProjectInfoByUserId(Long userId);
}
