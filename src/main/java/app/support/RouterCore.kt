package app.support

/** The name CommonHelper uses for the router's core. */
typealias RouterCore = ARouterCore
