/*
 * Empty checked Throwable subclass with only the default constructor.
 */
package com.lanlemex.service.error.exceptions;

public class NetworkException extends Throwable {
}
