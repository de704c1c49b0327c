// Stand-in for the IDE's service annotation.
package com.intellij.serviceContainer

annotation class NonInjectable
