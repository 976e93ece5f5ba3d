/*
 * User as carried on the transfer side; it adds no fields to User.
 */
package cn.zenvavo.core.model.dto;

import cn.zenvavo.core.model.User;

import lombok.Data;

@Data
public class UserDTO extends User {

    private static final long serialVersionUID = -4406277915731260852L;
}
