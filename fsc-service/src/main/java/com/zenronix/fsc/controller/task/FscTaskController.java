/*
 * Registers a REST controller under fsc/task/ that has no handler methods.
 */
package com.zenronix.fsc.controller.task;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("fsc/task/")
public class FscTaskController {
}
