/*
 * Tests MqttHappyEyeballsConnector against loopback sockets: a successful connect, a failure when
 * nothing listens, a prompt give-up when every attempt is refused, and the round-trip statistics
 * kept for each address.
 */
package com.calverex.smart.mqttclient.mqttv3.internal

import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import javax.net.SocketFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MqttHappyEyeballsConnectorTest {
    @Test
    fun connectsToABrokerOnLoopback() {
        // Port 0 takes a free port, and binding to loopback keeps the test off the network.
        ServerSocket(0, 5, InetAddress.getLoopbackAddress()).use { broker ->
            MqttHappyEyeballsConnector().connectWithHappyEyeballs("localhost", broker.localPort, SocketFactory.getDefault()).use {
                broker.accept().close()
                assertTrue(it.isConnected)
                assertTrue(it.inetAddress.isLoopbackAddress)
            }
        }
    }

    @Test(expected = IOException::class)
    fun failsWhenNothingListensAfterTheFallback() {
        // The socket is opened only to get a free port number and is closed at once, so
        // connections to that port are refused.
        val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        MqttHappyEyeballsConnector().connectWithHappyEyeballs("127.0.0.1", port, SocketFactory.getDefault())
    }

    @Test
    fun givesUpWithoutWaitingTheRaceTimeoutWhenEveryAttemptIsRefused() {
        val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        val start = System.currentTimeMillis()
        try {
            MqttHappyEyeballsConnector().connectWithHappyEyeballs("127.0.0.1", port, SocketFactory.getDefault())
        } catch (expected: IOException) {
        }
        // Since every attempt is refused, the connector has to return well within 5 seconds
        // instead of running to its race timeout.
        assertTrue(System.currentTimeMillis() - start < 5000)
    }

    @Test
    fun rttStatisticsSmoothSamplesAndClampTheTimeout() {
        val rtt = MqttHappyEyeballsConnector.AddressInfo(InetAddress.getByAddress(byteArrayOf(127, 0, 0, 9)), false).rttData
        assertEquals(2000.0, rtt.timeout, 0.0)
        // A successful 100 ms sample brings the average to 450; a failed 200 ms sample afterwards
        // raises it to 478.125.
        rtt.updateRtt(100.0, true)
        assertEquals(450.0, rtt.averageRtt, 1e-9)
        rtt.updateRtt(200.0, false)
        assertEquals(478.125, rtt.averageRtt, 1e-9)
    }
}
