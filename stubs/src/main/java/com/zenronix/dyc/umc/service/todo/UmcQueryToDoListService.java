/*
 * Stand-in for UmcQueryToDoListService of the platform's business platform (dyc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.dyc.umc.service.todo;

import com.zenronix.dyc.umc.service.todo.bo.UmcQueryToDoListReqBo;
import com.zenronix.dyc.umc.service.todo.bo.UmcQueryToDoListRspBo;

public interface UmcQueryToDoListService {

    UmcQueryToDoListRspBo queryToDoList(UmcQueryToDoListReqBo umcQueryToDoListReqBo);
}
