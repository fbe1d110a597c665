/*
 * Empty class with no fields or behaviour, so it carries no data.
 */
package com.dradetia.login.entity

class LoginBean
