/*
 * Serializable user record; Lombok @Data generates accessors, equals, hashCode and toString over
 * its six fields, which UserDTO and UserVO inherit.
 */
package cn.zenvavo.core.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class User implements Serializable {

    private static final long serialVersionUID = -2205716638843925604L;

    private Long userId;

    private String userName;

    private String password;

    private String phone;

    private String email;

    private String emailAddress;
}
