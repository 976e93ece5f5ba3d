/*
 * User as shown on the view side; it adds no fields to User.
 */
package cn.zenvavo.core.model.vo;

import cn.zenvavo.core.model.User;

import lombok.Data;

@Data
public class UserVO extends User {

    private static final long serialVersionUID = 6120853379247180419L;
}
