# Stands in for the app's server: texts codes, registers, serves the agreements.
import json, random
from http.server import BaseHTTPRequestHandler, HTTPServer

codes = {}
pages = {"user_agreement": "<h1>用户协议</h1>", "privacy_agreement": "<h1>隐私协议</h1>"}


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        body = json.loads(self.rfile.read(int(self.headers["Content-Length"])))
        reply = ""
        if self.path == "/sms":
            code = codes[body["phone"]] = "%06d" % random.randrange(10 ** 6)
            print(body["phone"], code, flush=True)
        elif self.path == "/info":
            reply = pages.get(body["key"])
        elif self.path != "/register" or codes.get(body["phone"]) != body["code"]:
            reply = None
        self.send_response(400 if reply is None else 200)
        self.end_headers()
        self.wfile.write((reply or "").encode())


HTTPServer(("127.0.0.1", 8080), Handler).serve_forever()
