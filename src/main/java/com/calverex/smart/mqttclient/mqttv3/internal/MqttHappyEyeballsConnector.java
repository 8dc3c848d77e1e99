/*
 * Opens a TCP socket to a host by resolving it to IPv6 and IPv4 addresses, ordering them by a
 * cached per-address connect-time estimate, and racing staggered connection attempts so that the
 * first to connect is returned. connectWithHappyEyeballs drives the sequence: lookup, ordering,
 * the race on two shared static pools, and, if the race raises an IOException, a one-by-one retry
 * of the same ordered list. The race attempts share one latch, one winner flag, one result slot
 * and one pending-failure counter, all created per call; the winner or the last failure releases
 * the latch. Connect times are folded into RttData objects kept in a static map keyed by the
 * address literal, so every instance and later call reads and updates the same statistics. The
 * static pools are created lazily and rebuilt if found shut down; shutdown() stops them.
 */
package com.calverex.smart.mqttclient.mqttv3.internal;

import com.calverex.smart.mqttclient.mqttv3.logging.Logger;
import com.calverex.smart.mqttclient.mqttv3.logging.LoggerFactory;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.SocketFactory;

/**
 * Holds no per-instance state besides the logger; the RTT map and both pools are static, so
 * concurrent calls on different instances share them.
 */
public class MqttHappyEyeballsConnector {

    private Logger log = LoggerFactory.getLogger("MqttHappyEyeballs");

    // 连接超时常量
    private static final int RTT_LEEWAY_MS = 25;      // RTT领先时间
    /**
     * Upper bound for each racing attempt's connect timeout and the fixed timeout for each
     * fallback attempt; the race waits this value plus 2000 ms.
     */
    private static final int CONNECTION_TIMEOUT_MS = 10000; // 连接超时
    /**
     * Floor for a racing attempt's connect timeout and also the floor of RttData.getTimeout, so a
     * fresh address gets 2000 ms.
     */
    private static final int MIN_CONNECTION_TIMEOUT_MS = 2000; // 最小连接超时
    /**
     * Applied with setSoTimeout only after connect succeeds, so it limits blocking reads on the
     * returned socket, not the handshake.
     */
    private static final int SOCKET_READ_TIMEOUT_MS = 30000; // 读取超时
    private static final String TAG = "MqttHappyEyeballs";

    // 共享的RTT缓存和统计信息 - 静态实例在多个连接实例间共享
    private static final Map<String, RttData> rttCache = new ConcurrentHashMap<>();

    // 共享的线程池和调度器 - 静态单例避免频繁创建，使用有界队列避免OOM
    private static volatile ScheduledExecutorService globalScheduler;
    /**
     * Both pools are built lazily under the class lock by their getters; volatile lets the
     * unlocked null/isShutdown check see a fully published pool.
     */
    private static volatile ExecutorService globalExecutor;

    /**
     * Caps RttData.getTimeout; together with the 2000 ms floor, a racing attempt's timeout lies in
     * 2000–5000 ms.
     */
    private static final int MAX_RTT_MS = 5000; // 最大RTT限制
    /**
     * Starting average for an address with no samples, so unseen addresses all tie at 500 ms and
     * are then ordered by family and scope.
     */
    private static final int DEFAULT_RTT_MS = 500; // 默认RTT

    /**
     * Apple Safari风格的Happy Eyeballs连接实现
     * 底层方案：
     * A. 进行DNS解析，构造RTT表，记录每个IP的RTT（通常包含IPv4和IPv6）
     * B. 先尝试最小RTT连接，再按延迟依次启动后续地址的连接，直到有一个成功返回或所有尝试都失败
     * C. 若所有尝试都失败，则逐个地址进行备用连接
     */
    public Socket connectWithHappyEyeballs(String host, int port, javax.net.SocketFactory socketFactory) throws IOException {
        // Returns a connected socket or throws: UnknownHostException when both lookups yield
        // nothing, otherwise whatever the last fallback attempt throws. Any IOException from the
        // race, SocketTimeoutException included, is logged and swallowed so the fallback can run.
        log("Starting Apple Happy Eyeballs connection: host=" + host + ", port=" + port);

        // A. 进行DNS解析，构造RTT表，记录每个IP的RTT
        List<AddressInfo> addresses = performDnsLookup(host);
        // Both lookup tasks turn resolution errors into empty lists, so an unknown host arrives
        // here as an empty list rather than as an exception.
        if (addresses.isEmpty()) {
            logError("No IP addresses found");
            throw new UnknownHostException("No IP addresses found for host: " + host);
        }

        // 地址选择和排序
        List<AddressInfo> sortedAddresses = performAddressSelection(addresses);

        log("Address selection result:");
        for (int i = 0; i < sortedAddresses.size(); i++) {
            AddressInfo addr = sortedAddresses.get(i);
            log("  " + (i + 1) + ". " + addr.address.getHostAddress() +
                    " (" + (addr.isIPv6 ? "IPv6" : "IPv4") + ", RTT: " +
                    String.format("%.1f", addr.getRtt()) + "ms)");
        }

        try {
            // B. 先尝试最小RTT连接，再按延迟依次启动后续连接，直到有一个成功返回或所有尝试都失败
            return performAppleHappyEyeballsConnection(sortedAddresses, socketFactory, port);
        } catch (IOException e) {
            // C. 若所有尝试都失败，则进行备用连接
            logError("Happy Eyeballs connection failed, trying traditional connection: " + e.getMessage());
            // 记录更详细的错误日志，帮助诊断问题
            log("Failure analysis: " + e.getClass().getSimpleName() + " - " + e.getMessage());
            // The fallback walks the same ordered list again, including addresses that just failed
            // in the race, each with a fixed 10 s timeout.
            return performFallbackConnection(sortedAddresses, socketFactory, port);
        }
    }

    /**
     * 执行DNS查询，构造RTT表，记录每个IP的RTT
     * 使用AAAA和A查询并行进行
     */
    private List<AddressInfo> performDnsLookup(String host) throws IOException {
        // Runs two tasks on a two-thread pool made for this call; each resolves the whole host
        // with getAllByName and keeps one family, IPv6 in the first task and everything else in
        // the second. Results are collected in task order with up to 2000 ms wait apiece, so a
        // slow resolver can hold this method for about 4 s before it returns whatever arrived.
        long dnsStartTime = System.currentTimeMillis();
        List<AddressInfo> addresses = new ArrayList<>();
        // A fresh pool per lookup, separate from the shared executor, so lookups never queue
        // behind connection attempts.
        ExecutorService dnsExecutor = Executors.newFixedThreadPool(2);
        List<Future<List<AddressInfo>>> dnsFutures = new ArrayList<>();

        dnsFutures.add(dnsExecutor.submit(new Callable<List<AddressInfo>>() {
            @Override
            public List<AddressInfo> call() throws Exception {
                try {
                    InetAddress[] ipv6Addresses = InetAddress.getAllByName(host);
                    List<AddressInfo> ipv6List = new ArrayList<>();
                    for (InetAddress addr : ipv6Addresses) {
                        if (addr instanceof java.net.Inet6Address) {
                            ipv6List.add(new AddressInfo(addr, true));
                        }
                    }
                    log("AAAA query completed, found " + ipv6List.size() + " IPv6 addresses");
                    return ipv6List;
                } catch (Exception e) {
                    log("AAAA query failed: " + e.getMessage());
                    // Returning an empty list instead of rethrowing keeps the future from failing,
                    // so a resolution exception never reaches the collector below as an
                    // ExecutionException.
                    return new ArrayList<>();
                }
            }
        }));

        dnsFutures.add(dnsExecutor.submit(new Callable<List<AddressInfo>>() {
            @Override
            public List<AddressInfo> call() throws Exception {
                try {
                    InetAddress[] ipv4Addresses = InetAddress.getAllByName(host);
                    List<AddressInfo> ipv4List = new ArrayList<>();
                    for (InetAddress addr : ipv4Addresses) {
                        // The complement of the IPv6 filter in the first task, so every resolved
                        // address lands in exactly one of the two lists.
                        if (!(addr instanceof java.net.Inet6Address)) {
                            ipv4List.add(new AddressInfo(addr, false));
                        }
                    }
                    log("A query completed, found " + ipv4List.size() + " IPv4 addresses");
                    return ipv4List;
                } catch (Exception e) {
                    log("A query failed: " + e.getMessage());
                    return new ArrayList<>();
                }
            }
        }));

        try {
            boolean ipv6ResponseReceived = false;

            for (int i = 0; i < dnsFutures.size(); i++) {
                try {
                    Future<List<AddressInfo>> future = dnsFutures.get(i);
                    // Waits for each future in turn; a timeout only skips that future here, and a
                    // future still running afterwards gets one more 100 ms wait in the sweep
                    // below.
                    List<AddressInfo> result = future.get(2000, TimeUnit.MILLISECONDS);
                    if (!result.isEmpty()) {
                        // The first element's family identifies which task produced the list,
                        // because each task returns a single family.
                        if (result.get(0).isIPv6 && !ipv6ResponseReceived) {
                            ipv6ResponseReceived = true;
                            log("AAAA record returned first, time: " + (System.currentTimeMillis() - dnsStartTime) + "ms");
                            addresses.addAll(result);
                        } else if (!result.get(0).isIPv6) {
                            log("A record returned, time: " + (System.currentTimeMillis() - dnsStartTime) + "ms");
                            if (!ipv6ResponseReceived) {
                                // 如果A记录先返回，等待一小段时间看是否有AAAA记录
                                log("A record returned first, waiting 25ms for possible AAAA");
                                // When IPv4 results arrive before any IPv6 result has been taken,
                                // this thread pauses 25 ms before they are appended.
                                Thread.sleep(25); // 25ms等待时间
                                if (i == 0) { // 第一个Future是AAAA查询
                                    try {
                                        Future<List<AddressInfo>> aaaaFuture = dnsFutures.get(1);
                                        List<AddressInfo> aaaaResult = aaaaFuture.get(0, TimeUnit.MILLISECONDS);
                                        if (!aaaaResult.isEmpty()) {
                                            log("Received AAAA record during wait period");
                                            addresses.addAll(aaaaResult);
                                        }
                                    } catch (TimeoutException e) {
                                        log("No AAAA record received during wait period");
                                    }
                                }
                            }
                            // Append order does not decide connection order, since
                            // performAddressSelection re-sorts the whole list.
                            addresses.addAll(result);
                        }
                    }
                } catch (TimeoutException e) {
                    log("DNS query timeout: " + e.getMessage());
                } catch (ExecutionException | InterruptedException e) {
                    // The lookup tasks catch Exception themselves; interruption of this waiting
                    // thread surfaces here as an unchecked exception, not as an IOException.
                    throw new RuntimeException(e);
                }
            }

            // Second pass: any future still running gets up to 100 ms more, and a timeout or
            // failure here is dropped.
            for (Future<List<AddressInfo>> future : dnsFutures) {
                if (!future.isDone()) {
                    try {
                        List<AddressInfo> result = future.get(100, TimeUnit.MILLISECONDS);
                        addresses.addAll(result);
                    } catch (Exception ignored) {
                        // 忽略超时异常
                    }
                }
            }
        } finally {
            // shutdown lets the pool's threads finish their lookups and exit; it does not
            // interrupt them, and this method does not wait for them.
            dnsExecutor.shutdown();
        }

        log("Total DNS query time: " + (System.currentTimeMillis() - dnsStartTime) + "ms");
        log("Final number of addresses obtained: " + addresses.size());

        return addresses;
    }

    /**
     * 地址选择算法
     * 按RTT排序，RTT接近时按地址优先级排序
     */
    private List<AddressInfo> performAddressSelection(List<AddressInfo> addresses) {
        // 复制地址列表
        List<AddressInfo> sorted = new ArrayList<>(addresses);

        // Sorts a copy, leaving the caller's list untouched. Addresses within 25 ms of each other
        // are ordered by family and scope, all others by average RTT; Collections.sort is stable,
        // so pairs the tie-break scores equal keep their lookup order. Example: IPv4 at 480 ms and
        // IPv6 at 500 ms differ by 20 ms, so IPv6 goes first; IPv4 at 400 ms and IPv6 at 500 ms
        // put IPv4 first.
        Collections.sort(sorted, new Comparator<AddressInfo>() {
            @Override
            public int compare(AddressInfo a1, AddressInfo a2) {
                double rtt1 = a1.getRtt();
                double rtt2 = a2.getRtt();

                // 如果RTT差异很小，按地址优先级
                if (Math.abs(rtt1 - rtt2) <= RTT_LEEWAY_MS) {
                    return compareByRfc3484(a1, a2);
                }

                // 否则按RTT排序
                return Double.compare(rtt1, rtt2);
            }
        });

        return sorted;
    }

    /**
     * 执行Apple风格的Happy Eyeballs连接
     */
    private Socket performAppleHappyEyeballsConnection(List<AddressInfo> addresses,
                                                       javax.net.SocketFactory socketFactory,
                                                       int port) throws IOException {
        // Guards the index-0 access below before any pool is touched.
        if (addresses.isEmpty()) {
            throw new IOException("No addresses to connect to");
        }

        ScheduledExecutorService scheduler = getGlobalScheduler();
        ExecutorService executor = getGlobalExecutor();

        // Copy-on-write because scheduler threads append futures while the waiting and cancelling
        // code iterates; each iteration works on a snapshot, so a future added after that moment
        // is not seen by it.
        List<Future<Socket>> connectionFutures = new CopyOnWriteArrayList<>();
        AtomicReference<Socket> firstSuccessfulConnection = new AtomicReference<>();
        AtomicBoolean connectionFound = new AtomicBoolean(false);
        // Starts at the address count and is decremented only by failed attempts, so the latch
        // opens for failure only once every address has failed; an attempt that returns early or
        // is preempted does not decrement it.
        AtomicInteger pendingAttempts = new AtomicInteger(addresses.size());

        try {
            AddressInfo firstAddr = addresses.get(0);
            log("Immediately starting connection to first address: " + firstAddr.address.getHostAddress() +
                    " (RTT: " + String.format("%.1f", firstAddr.getRtt()) + "ms)");

            // A one-shot latch, counted down at most once per call: by the winning attempt, or by
            // the last attempt to fail when every attempt has failed.
            CountDownLatch successLatch = new CountDownLatch(1);
            // The best-ranked address starts at once on the executor; the rest are only scheduled,
            // so this first attempt is never behind a delay.
            connectionFutures.add(executor.submit(new Callable<Socket>() {
                @Override
                public Socket call() throws Exception {
                    return attemptConnection(firstAddr, socketFactory, port, firstSuccessfulConnection,
                            connectionFound, successLatch, pendingAttempts);
                }
            }));

            // Scheduling returns immediately; the delays run on the scheduler while this thread
            // moves on to wait.
            scheduleSubsequentConnections(addresses, socketFactory, port, scheduler,
                    connectionFutures, firstSuccessfulConnection, connectionFound, successLatch, pendingAttempts);

            return waitForFirstSuccessfulConnection(connectionFutures, firstSuccessfulConnection,
                    connectionFound, successLatch);

        } finally {
            // 取消剩余的连接尝试；线程池是全局共享的，此处不关闭
            connectionFound.set(true);
            // connectionFound was set just above on every exit path, the all-failed and timeout
            // ones included, so scheduled tasks that fire later return without submitting, and
            // attempts still in connect close their socket when they lose the compareAndSet.
            cancelRemainingConnections(connectionFutures, firstSuccessfulConnection.get());
        }
    }

    /**
     * 调度后续连接尝试
     */
    private void scheduleSubsequentConnections(final List<AddressInfo> addresses,
                                               final javax.net.SocketFactory socketFactory,
                                               final int port,
                                               ScheduledExecutorService scheduler,
                                               final List<Future<Socket>> connectionFutures,
                                               final AtomicReference<Socket> firstSuccessfulConnection,
                                               final AtomicBoolean connectionFound,
                                               final CountDownLatch successLatch,
                                               final AtomicInteger pendingAttempts) {

        // Starts at index 1 because index 0 was already submitted. Each delay counts from this
        // loop, not from the previous attempt's start, so delays do not add up: with delays of 12,
        // 12 and 10 ms, the second, third and fourth attempts all begin within about 12 ms.
        for (int i = 1; i < addresses.size(); i++) {
            final AddressInfo addr = addresses.get(i);
            final int attemptIndex = i;

            // The delay depends on the preceding address's statistics, not on those of the address
            // being scheduled.
            long connectionDelay = calculateConnectionDelay(addresses.get(i - 1), addr);

            log("Scheduling connection " + (i + 1) + ": " + addr.address.getHostAddress() +
                    " (delay: " + connectionDelay + "ms, RTT: " + String.format("%.1f", addr.getRtt()) + "ms)");

            scheduler.schedule(new Runnable() {
                @Override
                public void run() {
                    // Checked when the timer fires, so a connection won during the delay prevents
                    // the submit.
                    if (connectionFound.get()) {
                        log("Connection " + (attemptIndex + 1) + " cancelled, another connection already succeeded");
                        return;
                    }

                    // getGlobalExecutor is called at fire time, so a pool shut down and rebuilt in
                    // between is picked up; with the queue full and all threads busy,
                    // CallerRunsPolicy makes this scheduler thread run the attempt itself.
                    Future<Socket> future = getGlobalExecutor().submit(new Callable<Socket>() {
                        @Override
                        public Socket call() throws Exception {
                            return attemptConnection(addr, socketFactory, port,
                                    firstSuccessfulConnection, connectionFound, successLatch, pendingAttempts);
                        }
                    });
                    // Added only after submit returns, possibly after the waiter's first scan, so
                    // the latch and firstSuccessfulConnection, not this list, carry the result.
                    connectionFutures.add(future);
                }
            }, connectionDelay, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * 使用线程安全的等待机制 - 基于CountDownLatch而非Thread.sleep
     */
    private Socket waitForFirstSuccessfulConnection(List<Future<Socket>> futures,
                                                    AtomicReference<Socket> firstSuccessfulConnection,
                                                    AtomicBoolean connectionFound,
                                                    CountDownLatch successLatch) throws IOException {
        // Returns the winning socket, throws IOException when the latch opens with no winner, and
        // otherwise falls into polling until 12000 ms from waitStartTime have passed. Any
        // IOException thrown here makes connectWithHappyEyeballs run the fallback.
        long waitStartTime = System.currentTimeMillis();
        // 12000 ms in total. When every address fails, the last failure counts the latch down, so
        // the caller goes on to the sequential fallback at once instead of waiting this period.
        long maxWaitTime = CONNECTION_TIMEOUT_MS + 2000; // 总等待时间（比连接超时多2秒）

        // 首先检查是否有已完成的连接
        for (Future<Socket> future : futures) {
            // A quick scan of attempts that have already finished; a finished attempt yields a
            // socket only if it won, since losers and failures return null.
            if (future.isDone()) {
                try {
                    Socket socket = future.get(100, TimeUnit.MILLISECONDS);
                    if (socket != null) {
                        log("Found already completed successful connection: " + socket.getInetAddress().getHostAddress());
                        return socket;
                    }
                } catch (Exception ignored) {
                    // 忽略超时异常
                }
            }
        }

        try {
            log("Starting to wait for CountDownLatch, timeout: " + maxWaitTime + "ms");
            // 使用CountDownLatch等待第一个成功连接
            boolean success = successLatch.await(maxWaitTime, TimeUnit.MILLISECONDS);

            // The latch opens either for a winner, which stored its socket first, or for the last
            // failure, which stored nothing; the null check tells the two apart.
            if (success) {
                Socket socket = firstSuccessfulConnection.get();
                if (socket != null) {
                    log("CountDownLatch successfully triggered, returning connection: " + socket.getInetAddress().getHostAddress());
                    return socket;
                }
                throw new IOException("All connection attempts failed");
            } else {
                log("CountDownLatch wait timed out, successLatch count: " + successLatch.getCount());
            }

            // 如果CountDownLatch超时，回退到轮询检查（以防万一）
            log("CountDownLatch timeout, falling back to polling check. Time waited: " + (System.currentTimeMillis() - waitStartTime) + "ms, timeout: " + maxWaitTime + "ms");

            // 记录当前状态
            int completedCount = getCompletedConnections(futures);
            log("Current connection status - completed connections: " + completedCount + ", total connections: " + futures.size());

            // Because await already used up maxWaitTime from the same waitStartTime, the polling
            // loop's condition is normally false on entry, and it throws SocketTimeoutException at
            // once.
            return waitForFirstSuccessfulConnectionFallback(futures, firstSuccessfulConnection,
                    waitStartTime, maxWaitTime);

        } catch (InterruptedException e) {
            // Restores the interrupt flag before converting to IOException, so code further up the
            // stack can still see the interrupt.
            Thread.currentThread().interrupt();
            throw new IOException("Connection interrupted", e);
        }
    }

    /**
     * 统计已完成的连接数
     */
    private int getCompletedConnections(List<Future<Socket>> futures) {
        // Counts finished futures, cancelled or failed ones included; it feeds only the timeout
        // log line.
        int count = 0;
        for (Future<Socket> future : futures) {
            if (future.isDone()) {
                count++;
            }
        }
        return count;
    }

    /**
     * 当CountDownLatch超时时的回退机制
     */
    private Socket waitForFirstSuccessfulConnectionFallback(List<Future<Socket>> futures,
                                                            AtomicReference<Socket> firstSuccessfulConnection,
                                                            long waitStartTime,
                                                            long maxWaitTime) throws IOException {
        // Checks the shared slot first, then each finished future with a bounded get, sleeping 100
        // ms between rounds; when the deadline passes it ends with SocketTimeoutException, which
        // is an IOException.
        while (System.currentTimeMillis() - waitStartTime < maxWaitTime) {
            // 检查是否有成功的连接
            Socket successSocket = firstSuccessfulConnection.get();
            if (successSocket != null) {
                return successSocket;
            }

            // 检查Future对象的完成状态
            for (Future<Socket> future : futures) {
                if (future.isDone()) {
                    try {
                        Socket socket = future.get(100, TimeUnit.MILLISECONDS);
                        if (socket != null) {
                            return socket;
                        }
                    } catch (Exception ignored) {
                        // 忽略超时异常
                    }
                }
            }

            // 短暂休眠后重试
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException("Connection interrupted", e);
            }
        }

        throw new SocketTimeoutException("All connection attempts failed");
    }

    /**
     * 取消剩余的连接尝试
     */
    private void cancelRemainingConnections(List<Future<Socket>> futures, Socket successfulSocket) {
        // Runs from the race's finally block. For each unfinished attempt it requests cancellation
        // without interrupting, then with interruption if that call reports false, and then waits
        // up to 100 ms to close any socket it produced other than the returned one. A get on a
        // cancelled future throws, so a late socket from such an attempt is closed by the attempt
        // itself through its lost compareAndSet.
        for (Future<Socket> future : futures) {
            if (!future.isDone()) {
                if (!future.cancel(false)) {
                    future.cancel(true);
                }

                // 检查是否有成功的连接需要关闭
                try {
                    Socket socket = future.get(100, TimeUnit.MILLISECONDS);
                    if (socket != null && socket != successfulSocket) {
                        closeSocket(socket);
                    }
                } catch (Exception ignored) {
                    // 忽略异常
                }
            }
        }
    }

    /**
     * 计算连接延迟 - 基于前一个地址的成功率和RTT
     */
    private long calculateConnectionDelay(AddressInfo prevAddr, AddressInfo currentAddr) {
        // Derives the stagger delay from the previous address: 50 ms if its success rate is below
        // 0.5, 12 ms if above 0.9, else 25 ms; then ×1.5 if its RTT exceeds 500 ms or ×0.8 if it
        // is below 100 ms, truncated and clamped to 10–250 ms.
        if (prevAddr == null) {
            return 0; // 第一个连接立即启动
        }

        double prevRtt = prevAddr.getRtt();
        double successRate = prevAddr.rttData.getSuccessRate();

        // 基于实际情况的动态延迟调整
        long baseDelay;

        // 如果连接成功率低，使用较长延迟
        if (successRate < 0.5) {
            // min(50, 250) = 50; the 250 ms cap cannot bind here.
            baseDelay = Math.min(RTT_LEEWAY_MS * 2L, 250L);
        }
        // 如果连接成功率高，使用较短延迟
        else if (successRate > 0.9) {
            // (long) 12.5 truncates to 12, above the 10 ms floor. A never-tried address has rate
            // 1.0 and RTT 500, so it lands here and keeps 12 ms, because 500 is neither above 500
            // nor below 100.
            baseDelay = Math.max((long) (RTT_LEEWAY_MS * 0.5), 10L); // 减少延迟
        }
        // 默认延迟
        else {
            baseDelay = RTT_LEEWAY_MS;
        }

        // 基于RTT调整延迟
        if (prevRtt > 500) {
            // Largest reachable value: 50 × 1.5 = 75 ms, so with these constants the 250 ms clamp
            // never binds.
            baseDelay = Math.min((long) (baseDelay * 1.5), 250L); // 不要超过1.5倍
        } else if (prevRtt < 100) {
            // Example: rate 1.0 and RTT 80 give 12 × 0.8 = 9.6, truncated to 9, then raised to the
            // 10 ms floor.
            baseDelay = Math.max((long) (baseDelay * 0.8), 10L); // 快连接稍微减少
        }

        // 确保延迟在合理范围内（10-250ms）
        return Math.max(Math.min(baseDelay, 250L), 10L);
    }

    /**
     * 尝试连接指定地址
     */
    private Socket attemptConnection(AddressInfo addressInfo, javax.net.SocketFactory socketFactory,
                                     int port, AtomicReference<Socket> firstSuccessfulConnection,
                                     AtomicBoolean connectionFound, CountDownLatch successLatch,
                                     AtomicInteger pendingAttempts) {

        // Returns the socket only to the winner; losers and failures return null, so a future's
        // value alone shows whether it won. This early exit leaves pendingAttempts untouched.
        if (connectionFound.get()) {
            return null;
        }

        long connectStartTime = System.currentTimeMillis();
        Socket socket = null;

        try {
            // Created unconnected, so the options below are applied before the timed connect.
            socket = socketFactory.createSocket();

            // 基础连接设置（关闭Nagle算法以降低延迟）
            socket.setKeepAlive(true);
            socket.setTcpNoDelay(true);
            socket.setSoLinger(false, 0);
            // SO_REUSEADDR only takes effect if set before the socket is bound, which connect
            // does.
            socket.setReuseAddress(true);

            // 动态超时计算 - 基于地址的RTT统计
            int connectTimeout = (int)Math.max(addressInfo.getTimeout(), MIN_CONNECTION_TIMEOUT_MS);
            // getTimeout already lies in 2000–5000 ms, so these bounds leave it unchanged; a fresh
            // address yields 2000 ms.
            connectTimeout = Math.min(connectTimeout, CONNECTION_TIMEOUT_MS);

            log("Attempting connection to " + addressInfo.address.getHostAddress() +
                    ", timeout: " + connectTimeout + "ms");

            // 执行连接
            socket.connect(
                    new InetSocketAddress(addressInfo.address, port),
                    connectTimeout
            );

            // 连接成功后设置读取超时
            socket.setSoTimeout(SOCKET_READ_TIMEOUT_MS);

            // The elapsed time spans socket creation, option setting and the handshake, and is fed
            // to updateRtt as this address's RTT sample.
            long connectEndTime = System.currentTimeMillis();
            long connectionTime = connectEndTime - connectStartTime;

            // 更新RTT统计
            addressInfo.rttData.updateRtt(connectionTime, true);

            // 线程安全的连接成功处理
            if (connectionFound.compareAndSet(false, true)) {
                // Only the first successful attempt wins the compareAndSet; it also fails once the
                // race's finally block has set the flag.
                log("Connection successful: " + addressInfo.address.getHostAddress() +
                        " (time: " + connectionTime + "ms, type: " + (addressInfo.isIPv6 ? "IPv6" : "IPv4") + ")");

                firstSuccessfulConnection.set(socket);
                // The compareAndSet winner counts the latch down only after storing its socket, so
                // a woken waiter finds the socket in firstSuccessfulConnection. When no attempt
                // wins, the last failure counts it down instead and the waiter finds none.
                successLatch.countDown();
                log("CountDownLatch triggered, connection: " + addressInfo.address.getHostAddress());

                return socket;
            } else {
                // 其他连接已经成功，关闭当前连接
                log("Connection successful but preempted by another connection: " + addressInfo.address.getHostAddress());
                // A late success is closed here because nothing else holds a reference to it; its
                // RTT sample was still recorded above.
                closeSocket(socket);
                return null;
            }

        } catch (IOException e) {
            // Failure time is recorded too; updateRtt raises it to at least 1.5× the current
            // average.
            long connectEndTime = System.currentTimeMillis();
            long connectionTime = connectEndTime - connectStartTime;

            // 更新RTT统计（失败也要记录）
            addressInfo.rttData.updateRtt(connectionTime, false);
            logError("Connection failed: " + addressInfo.address.getHostAddress() +
                    " (time: " + connectionTime + "ms, error: " + e.getMessage() + ")");

            // closeSocket tolerates the null left when createSocket itself threw.
            closeSocket(socket);
            // Only the decrement that reaches zero releases the latch; with 3 addresses the third
            // failure does, the first two do not.
            if (pendingAttempts.decrementAndGet() == 0) {
                successLatch.countDown();
            }
            return null;
        }
    }

    /**
     * 备用连接方案
     */
    private Socket performFallbackConnection(List<AddressInfo> addresses,
                                             javax.net.SocketFactory socketFactory, int port) throws IOException {
        // Tries each address in sorted order, one at a time, with the fixed 10 s connect timeout
        // and the same socket options, and returns the first success, so the worst case is about
        // 10 s per address. These attempts do not update RttData.
        log("Starting fallback connection attempt, total " + addresses.size() + " addresses");

        for (int i = 0; i < addresses.size(); i++) {
            final AddressInfo addressInfo = addresses.get(i);
            log("Trying fallback connection " + (i + 1) + ": " + addressInfo.address.getHostAddress());

            Socket socket = null;
            try {
                socket = socketFactory.createSocket();

                // 基础连接设置（关闭Nagle算法以降低延迟）
                socket.setKeepAlive(true);
                socket.setTcpNoDelay(true);
                socket.setSoLinger(false, 0);
                socket.setReuseAddress(true);

                // 备用连接使用固定超时
                socket.connect(
                        new InetSocketAddress(addressInfo.address, port),
                        CONNECTION_TIMEOUT_MS
                );

                // 备用连接也设置读取超时
                socket.setSoTimeout(SOCKET_READ_TIMEOUT_MS);

                log("Fallback connection successful: " + addressInfo.address.getHostAddress());
                return socket;

            } catch (IOException e) {
                logError("Fallback connection failed " + (i + 1) + ": " + addressInfo.address.getHostAddress() +
                        ", error: " + e.getMessage());
                closeSocket(socket);

                // Only the last failure escapes, wrapping that last cause; earlier failures are
                // logged and the loop continues.
                if (i == addresses.size() - 1) {
                    throw new IOException("All fallback connection attempts failed", e);
                }
            }
        }

        // Reached only with an empty list, since the last iteration either returns or throws.
        throw new IOException("No addresses available for fallback connection");
    }

    /**
     * 获取全局调度器实例 - 双重检查锁定确保线程安全
     */
    private static ScheduledExecutorService getGlobalScheduler() {
        // Double-checked creation: the unlocked read skips the class lock on the common path, and
        // the locked re-check stops two threads from both creating a pool. A shut-down pool is
        // replaced, so calls after shutdown() get a fresh one.
        if (globalScheduler == null || globalScheduler.isShutdown()) {
            synchronized (MqttHappyEyeballsConnector.class) {
                if (globalScheduler == null || globalScheduler.isShutdown()) {
                    globalScheduler = Executors.newScheduledThreadPool(2, new ThreadFactory() {
                        @Override
                        public Thread newThread(Runnable r) {
                            Thread t = new Thread(r, "MqttHappyEyeballs-Scheduler");
                            // Daemon threads, so pending timers do not keep the JVM alive.
                            t.setDaemon(true);
                            return t;
                        }
                    });
                }
            }
        }
        return globalScheduler;
    }

    /**
     * 获取全局执行器实例 - 有界线程池
     * 核心线程2个，按需扩展，空闲60秒回收
     */
    private static ExecutorService getGlobalExecutor() {
        // Same locking scheme as getGlobalScheduler, on the same class monitor.
        if (globalExecutor == null || globalExecutor.isShutdown()) {
            synchronized (MqttHappyEyeballsConnector.class) {
                if (globalExecutor == null || globalExecutor.isShutdown()) {
                    // 2个核心线程，最多8个线程
                    // 使用有界队列避免OOM
                    int maxPoolSize = Math.min(Runtime.getRuntime().availableProcessors() * 2, 8);

                    // ThreadPoolExecutor adds threads beyond the 2 core ones only once the 16-slot
                    // queue is full, so up to 16 queued attempts wait behind 2 running connects;
                    // the maximum is min(2 × CPUs, 8), e.g. 4 on a 2-CPU machine. When the queue
                    // and all threads are full, CallerRunsPolicy runs the task on the submitting
                    // thread.
                    globalExecutor = new ThreadPoolExecutor(
                            2, // 2个核心线程
                            maxPoolSize, // 最多8个线程，避免资源耗尽
                            60L, // 空闲60秒后回收线程
                            TimeUnit.SECONDS,
                            new LinkedBlockingQueue<>(16), // 最大16个任务，避免OOM
                            new ThreadFactory() {
                                @Override
                                public Thread newThread(Runnable r) {
                                    Thread t = new Thread(r, "MqttHappyEyeballs-Executor");
                                    t.setDaemon(true);
                                    t.setPriority(Thread.NORM_PRIORITY);
                                    return t;
                                }
                            },
                            new ThreadPoolExecutor.CallerRunsPolicy() // 队列满时由调用线程执行，避免任务丢失
                    );
                }
            }
        }
        return globalExecutor;
    }

    /**
     * 获取或创建RTT数据 - 静态方法用于共享缓存
     * 使用双重检查锁定模式
     */
    private static RttData getOrCreateRttData(String host) {
        // 首先尝试直接获取
        RttData rttData = rttCache.get(host);
        // Keyed by the IP literal, so statistics are per address and shared by every host name
        // that resolves to it. Locking the map makes check-then-put atomic, so two threads cannot
        // each create and use a different RttData for one address; reads of an existing entry skip
        // the lock.
        if (rttData != null) {
            return rttData;
        }

        // 同步创建新数据
        synchronized (rttCache) {
            // 再次检查，可能其他线程已经创建了
            rttData = rttCache.get(host);
            if (rttData != null) {
                return rttData;
            }
            rttData = new RttData();
            rttCache.put(host, rttData);
            return rttData;
        }
    }

    /**
     * 关闭Socket - 安全关闭
     */
    private void closeSocket(Socket socket) {
        // Skips null and already closed sockets, and logs rather than throws a close failure, so
        // it is usable on cleanup paths.
        if (socket != null && !socket.isClosed()) {
            try {
                socket.close();
            } catch (IOException e) {
                logError("Error closing socket: " + e.getMessage());
            }
        }
    }

    /**
     * 地址优先级比较
     */
    private int compareByRfc3484(AddressInfo a1, AddressInfo a2) {
        // IPv6 优先于 IPv4
        if (a1.isIPv6 && !a2.isIPv6) {
            // Returns -1 when a1 should come first. IPv6 precedes IPv4; between two IPv6
            // addresses, one inside 2000::/3 or fc00::/7 precedes one outside; every other pair,
            // including any two IPv4 addresses, compares equal and is left to the stable sort.
            return -1;
        }
        if (!a1.isIPv6 && a2.isIPv6) {
            return 1;
        }

        // 同为IPv6时比较全局可达性
        if (a1.isIPv6) {
            boolean a1Global = isGlobalAddress(a1.address);
            boolean a2Global = isGlobalAddress(a2.address);

            if (a1Global && !a2Global) {
                return -1;
            }
            if (!a1Global && a2Global) {
                return 1;
            }
        }

        return 0;
    }

    /**
     * 检查地址是否为全局可达
     */
    private boolean isGlobalAddress(java.net.InetAddress addr) {
        if (addr instanceof java.net.Inet6Address) {
            // Masks the first byte: top three bits 001 match 2000::/3, and top seven bits 1111110
            // match fc00::/7.
            byte[] bytes = addr.getAddress();
            // 全局单播地址 (2000::/3) 或唯一本地地址 (fc00::/7)
            return (bytes[0] & 0xE0) == 0x20 || (bytes[0] & 0xFE) == 0xFC;
        }

        if (addr instanceof java.net.Inet4Address) {
            // Returns false for the four listed ranges, matched by the first byte and by the
            // second byte or its top four bits; any other IPv4 address counts as global.
            byte[] bytes = addr.getAddress();
            // 检查是否不是私有地址
            return !(bytes[0] == 10) && // 10.0.0.0/8
                    !(bytes[0] == (byte)0xAC && (bytes[1] & 0xF0) == 0x10) && // 172.16.0.0/12
                    !(bytes[0] == 127) && // 127.0.0.0/8
                    !(bytes[0] == (byte)0xA9 && bytes[1] == (byte)0xFE); // 169.254.0.0/16
        }

        // Other InetAddress subclasses are treated as global.
        return true;
    }

    /**
     * 地址信息类
     * 使用组合模式，引用线程安全的RttData对象
     */
    public static class AddressInfo {
        /**
         * isIPv6 is set by the lookup task that produced the address, not recomputed from the
         * address here.
         */
        final InetAddress address;
        final boolean isIPv6;
        final RttData rttData;

        public AddressInfo(InetAddress address, boolean isIPv6) {
            this.address = address;
            this.isIPv6 = isIPv6;
            // Fetches the shared statistics at construction, so two AddressInfo objects for the
            // same IP update the same RttData.
            this.rttData = getOrCreateRttData(address.getHostAddress());
        }

        public double getRtt() {
            return rttData.getAverageRtt();
        }

        /**
         * Already clamped to 2000–5000 ms by RttData.getTimeout.
         */
        public double getTimeout() {
            return rttData.getTimeout();
        }
    }

    /**
     * RTT数据类 - 支持超时计算和缓存管理
     */
    public static class RttData {
        /**
         * Starts at 500 ms with zero variance, so an unsampled address has an RTT of 500 and a
         * timeout of 2000 ms.
         */
        private final AtomicReference<Double> averageRtt = new AtomicReference<>((double) DEFAULT_RTT_MS); // 默认500ms
        private final AtomicReference<Double> variance = new AtomicReference<>(0.0); // 方差，用于超时计算
        private final AtomicInteger sampleCount = new AtomicInteger(0);
        /**
         * The success and failure counters drive getSuccessRate; sampleCount drives the smoothing
         * factor in updateRtt.
         */
        private final AtomicInteger successCount = new AtomicInteger(0);
        private final AtomicInteger failureCount = new AtomicInteger(0);
        /**
         * Starts at creation time, so the five-minute penalty in getTimeout can apply before any
         * sample; for a fresh address 500 × 1.3 = 650 still ends at the 2000 ms floor.
         */
        private final AtomicReference<Long> lastUpdateTime = new AtomicReference<>(System.currentTimeMillis());

        /**
         * Private, so instances come only from getOrCreateRttData and are always registered in the
         * shared map.
         */
        private RttData() {
            // 私有构造函数，只能通过getOrCreateRttData创建
        }

        public double getAverageRtt() {
            return averageRtt.get();
        }

        /**
         * 获取成功率，用于超时计算
         */
        public double getSuccessRate() {
            // With no samples the rate is 1.0, so a new address counts as reliable: it gets the
            // shortest stagger delay and no timeout penalty. Example: 3 successes and 1 failure
            // give 0.75.
            int total = successCount.get() + failureCount.get();
            if (total == 0) {
                return 1.0;
            }
            return (double)successCount.get() / total;
        }

        /**
         * 超时计算 - 基于RTT、方差和成功率
         * 公式：timeout = (RTT + 2*sqrt(variance)) * 失败惩罚因子
         */
        public double getTimeout() {
            // Example: average 450 and variance 15312.5 (standard deviation about 123.7) give 450
            // + 247.5 = 697.5; a success rate of 0.6 makes that 837; more than five minutes
            // without an update makes it about 1088; the floor then returns 2000.
            double rtt = getAverageRtt();
            double var = getVariance();
            double successRate = getSuccessRate();

            // 基础超时 = RTT + 2倍标准差
            double timeout = rtt + 2 * Math.sqrt(var);

            // 失败惩罚因子：失败越多，超时越保守
            if (successRate < 0.5) {
                // 成功率低于50%，增加50%超时
                timeout *= 1.5;
            } else if (successRate < 0.8) {
                // 成功率低于80%，增加20%
                timeout *= 1.2;
            }
            // 成功率>=80%不调整

            long successTime = System.currentTimeMillis() - lastUpdateTime.get();
            // Measured from the last update of either kind, success or failure.
            if (successTime > 300000) { // 5分钟无更新
                // 可能网络不稳定，稍微增加超时
                timeout *= 1.3;
            }

            // 确保超时在合理范围内
            return Math.max(Math.min(timeout, MAX_RTT_MS), MIN_CONNECTION_TIMEOUT_MS);
        }

        public double getVariance() {
            return variance.get();
        }

        /**
         * 检查数据是否过期
         */
        public boolean isStale() {
            // 10分钟未更新视为过期
            return System.currentTimeMillis() - lastUpdateTime.get() > 600000;
        }

        /**
         * alpha is 0.125 for the first eight samples, because 1/count is at least 0.125 until
         * then, and 1/count afterwards, e.g. 0.1 at the tenth sample, so later samples move the
         * average less.
         */
        public void updateRtt(double rtt, boolean success) {
            // 计算平滑因子，随样本数增加而减小
            int count = sampleCount.incrementAndGet();
            double oldAverage = averageRtt.get();
            double oldVariance = variance.get();

            // 自适应平滑因子：开始时响应快，后期稳定
            double alpha = Math.min(0.125, 1.0 / count); // 最大0.125避免过度敏感

            // 失败时RTT至少取当前平均值的1.5倍，避免过度乐观
            if (!success) {
                // Example: with an average of 500, a failed attempt after 300 ms counts as 750 ms;
                // one after 2000 ms counts as 2000.
                rtt = Math.max(rtt, 1.5 * oldAverage);
            }

            // 更新平均RTT
            double newRtt = alpha * rtt + (1 - alpha) * oldAverage;

            // 更新方差（用于超时计算）
            double diff = rtt - newRtt;
            // Worked case: average 500, variance 0 and a 100 ms success give a new average of
            // 0.125 × 100 + 0.875 × 500 = 450, a difference of −350 and a variance of 0.125 ×
            // 122500 = 15312.5. The difference is taken against the new average, not the old one.
            double newVariance = alpha * diff * diff + (1 - alpha) * oldVariance;

            // 原子更新
            averageRtt.set(newRtt);
            variance.set(newVariance);
            lastUpdateTime.set(System.currentTimeMillis());

            // The counters feed only getSuccessRate; they do not change the average or the
            // variance.
            if (success) {
                successCount.incrementAndGet();
            } else {
                failureCount.incrementAndGet();
            }
        }
    }

    /**
     * Both helpers log at fine level under TAG; error messages differ only by their prefix.
     */
    private void log(String message) {
        log.fine(TAG, message);
    }

    private void logError(String message) {
        log.fine(TAG, "error: " + message);
    }

    /**
     * 关闭Happy Eyeballs全局资源（应在应用退出时调用）
     */
    public static void shutdown() {
        // Holds the same class monitor as the pool getters, so it cannot interleave with pool
        // creation. Each pool gets an orderly shutdown and up to 5 s to finish, then shutdownNow;
        // an interrupt during the wait forces shutdownNow and restores the flag. A later connect
        // recreates both pools.
        synchronized (MqttHappyEyeballsConnector.class) {
            if (globalScheduler != null && !globalScheduler.isShutdown()) {
                globalScheduler.shutdown();
                try {
                    if (!globalScheduler.awaitTermination(5, TimeUnit.SECONDS)) {
                        globalScheduler.shutdownNow();
                    }
                } catch (InterruptedException e) {
                    globalScheduler.shutdownNow();
                    Thread.currentThread().interrupt();
                }
            }

            if (globalExecutor != null && !globalExecutor.isShutdown()) {
                globalExecutor.shutdown();
                try {
                    if (!globalExecutor.awaitTermination(5, TimeUnit.SECONDS)) {
                        globalExecutor.shutdownNow();
                    }
                } catch (InterruptedException e) {
                    globalExecutor.shutdownNow();
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

}
