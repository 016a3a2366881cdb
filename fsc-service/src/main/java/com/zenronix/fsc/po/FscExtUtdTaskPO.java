/*
 * Holds an extended to-do task record as a plain serializable bean. Lombok's @Data generates
 * getters, setters, equals, hashCode and toString, so the class has no logic of its own and every
 * field starts as null.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * 待办扩展
 **/
@Data
@ToString
public class FscExtUtdTaskPO implements Serializable {

	/**
	 * A fixed serialization version; changing it makes instances serialized earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 3705504140046032745L;

	private Long taskId;

	private List<Long> taskIds;

	private Long processId;

	private String taskTitle;

	private String dataType;

	private String dataCode;

	private String desktopViewUrlApproval;

	private String mobileViewUrlApproval;

	private String taskDefinitionId;

	private String taskDefinitionName;

	private Date taskCreateTime;

	/**
	 * Each Start and End field is separate from its base time field, and the class never derives
	 * one from another.
	 */
	private Date taskCreateTimeStart;

	private Date taskCreateTimeEnd;

	private Date taskCompleteTime;

	private Date taskCompleteTimeStart;

	private Date taskCompleteTimeEnd;

	private String taskStatus;

	private String completeUserId;

	private String completeUserName;

	private String syncState;

	private Date syncTime;

	private Date syncTimeStart;

	private Date syncTimeEnd;

	private String createOperId;

	private String createOperName;

	private Date createTime;

	private Date createTimeStart;

	private Date createTimeEnd;

	private String updateOperId;

	private String updateOperName;

	private Date updateTime;

	private Date updateTimeStart;

	private Date updateTimeEnd;

	private String free1;

	private String free2;

	private String orderBy;

}
